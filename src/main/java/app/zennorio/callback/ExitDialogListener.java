/*
 * Handles confirming the exit dialog. It clears the presenter's dialogShowing flag, calls exitGame
 * on the activity, and then reports event 1020.
 */
package app.zennorio.callback;

import app.zennorio.base.report.EventReporter;
import app.zennorio.game.presenter.ZennoRioPresenter;

import com.micro.cloud.game.ui.ZennoRioActivity;
import com.micro.cloud.game.widget.CommonDialog;

/**
 * 弹窗确定回调
 */
public class ExitDialogListener implements CommonDialog.OnConfirmListener
{
	
	public final ZennoRioActivity activity;
	
	@Override
	public void onConfirm() {
		((ZennoRioPresenter) activity.presenter).dialogShowing = false;
		activity.exitGame();
		// Event 1020 is reported after exitGame returns, so it is sent only if exitGame completes
		// without throwing.
		EventReporter.report(1020);
	}
	
	public ExitDialogListener(ZennoRioActivity activity) {this.activity = activity;}
	
}
