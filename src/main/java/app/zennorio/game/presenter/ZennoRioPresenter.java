/*
 * Flags shared by the activity's back dialog and EnterGameTimer, plus the timer itself.
 */
package app.zennorio.game.presenter;

import app.zennorio.base.mvp.BasePresenter;

public class ZennoRioPresenter extends BasePresenter {

	public boolean dialogShowing, pendingStart;
	public EnterGameTimer enterGameTimer;

}
