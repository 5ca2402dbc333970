/*
 * Handles cancelling the continue dialog. It clears the presenter's dialogShowing flag, reports
 * event 1019, and starts the game only if the presenter has a start pending.
 */
package app.zennorio.callback;

import app.zennorio.base.report.EventReporter;
import app.zennorio.game.presenter.ZennoRioPresenter;

import com.micro.cloud.game.ui.ZennoRioActivity;
import com.micro.cloud.game.widget.CommonDialog;

/**
 * 弹窗取消回调
 */
public class ContinueDialogListener implements CommonDialog.OnCancelListener {
	
	public final ZennoRioActivity activity;
	
	@Override
	public void onCancel() {
		((ZennoRioPresenter) activity.presenter).dialogShowing = false;
		EventReporter.report(1019);
		if (((ZennoRioPresenter) activity.presenter).pendingStart) {
			activity.startGame();
		}
	}
	
	
	public ContinueDialogListener(ZennoRioActivity activity) {this.activity = activity;}
	
	
}
