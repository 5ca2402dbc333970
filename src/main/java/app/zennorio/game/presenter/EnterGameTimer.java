/*
 * Countdown that starts the game when it ends and does nothing on each tick. If the back dialog is
 * up when it ends, it only sets the presenter's pendingStart, leaving the start to whoever handles
 * that flag.
 */
package app.zennorio.game.presenter;

import android.os.CountDownTimer;

import com.micro.cloud.game.ui.ZennoRioActivity;

public class EnterGameTimer extends CountDownTimer {

	public final ZennoRioPresenter presenter;
	public final ZennoRioActivity activity;

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
		if (presenter.dialogShowing) {
			presenter.pendingStart = true;
		} else {
			activity.startGame();
		}
	}

	public EnterGameTimer(ZennoRioPresenter presenter, long millisInFuture, long countDownInterval, ZennoRioActivity activity) {super(millisInFuture, countDownInterval); this.presenter = presenter; this.activity = activity;}

}
