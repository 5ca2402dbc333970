/*
 * Handles the outcome of the permission request. On denial, it picks a dialog title for
 * phone-state, storage, or both, and shows it through PermissionDialogHelper; any other denial is
 * ignored. When both are granted, or the list is null, it dismisses that dialog and loads the
 * splash image. It then starts the presenter's enter-game timer and a background thread that runs
 * EnterGameCallback.
 */
package app.zennorio.callback;

import android.Manifest;
import android.util.Log;

import app.zennorio.dialog.PermissionDialogHelper;
import app.zennorio.game.presenter.ZennoRioPresenter;
import app.zennorio.game.presenter.EnterGameCallback;
import app.zennorio.game.presenter.EnterGameTimer;

import com.micro.cloud.game.ui.ZennoRioActivity;
import com.netease.harrypotteryun.mobile.R;

import e.c.a.b.a;
import e.c.a.b.j;
import e.c.a.b.o;

import java.util.List;

/**
 * 权限申请回调
 */
public class ZennoRioPermissionListener implements o.a {
	
	private static final String TAG = "--ZennoRioActivity";
	
	public final ZennoRioActivity activity;
	
	/**
	 * @param deniedForever 已经被用户永久拒绝的权限集合
	 * @param denied        被用户拒绝的权限集合
	 */
	@Override
	public void a(List<String> deniedForever, List<String> denied) {
		j.a(Log.DEBUG, TAG, new Object[]{"--onDenied--"});
		j.a(Log.DEBUG, TAG, new Object[]{"--permissionsDeniedForever--" + deniedForever});
		j.a(Log.DEBUG, TAG, new Object[]{"--permissionsDenied--" + denied});
		int resId;
		// The combined case is checked first, so when both permissions are denied neither single
		// title is used. Only the denied list drives the choice; deniedForever is just logged.
		if (denied.contains(Manifest.permission.READ_PHONE_STATE)
			&& denied.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			resId = R.string.dialog_title_phone_read_permission;
		} else if (denied.contains(Manifest.permission.READ_PHONE_STATE)) {
			resId = R.string.dialog_title_phone_permission;
		} else if (denied.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			resId = R.string.dialog_title_read_permission;
		} else {
			return;
		}
		PermissionDialogHelper.show(a.a(resId));
	}
	
	@Override
	public void a(List<String> grantedPermissions) {
		j.a(Log.DEBUG, TAG, new Object[]{"--onGranted--" + grantedPermissions});
		// && binds tighter than ||, so this passes for a null list or when both storage and
		// phone-state are granted. Granting only one of them does nothing.
		if (grantedPermissions == null || grantedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
			&& grantedPermissions.contains(Manifest.permission.READ_PHONE_STATE)) {
			PermissionDialogHelper.dismiss();
			if (activity.splashImage != null) {
				if (activity.presenter != null) {
					// Landscape images are used when a.a("landscape", "landscape") is true, and
					// the _all variants when a.f() is true. For example, both true picks
					// img_splash_all.
					e.d.a.c_2.a(activity)
						.a(a.a("landscape", "landscape") ? a.f() ? R.mipmap.img_splash_all : R.mipmap.img_splash : a.f() ? R.mipmap.img_splash_all_portrait : R.mipmap.img_splash_portrait)
						.a(activity.splashImage);
				}
			}
			if (activity.presenter != null) {
				ZennoRioPresenter gamePresenter = (ZennoRioPresenter) activity.presenter;
				j.a(new Object[]{"--startEnterGameTimer-"});
				if (gamePresenter.enterGameTimer == null) {
					// The timer is created once per presenter, with arguments 5000 and 1000, and
					// is started again on every qualifying grant.
					gamePresenter.enterGameTimer = new EnterGameTimer(gamePresenter, 5000L, 1000L, activity);
				}
				gamePresenter.enterGameTimer.start();
				// EnterGameCallback is handed, along with the object from a.e(), to a newly
				// started thread, so this work runs off the calling thread.
				new Thread(new e.g.a.a((e.g.a.b_2) a.e(), new EnterGameCallback(gamePresenter, activity, activity.videoView))).start();
			}
			
		}
	}
	
	
	public ZennoRioPermissionListener(ZennoRioActivity activity) {this.activity = activity;}
	
}
