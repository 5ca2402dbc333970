/*
 * Shows one non-cancelable permission retry dialog at a time. The static activity must be assigned
 * before show, which ZennoRioActivity.onCreate does.
 */
package app.zennorio.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.micro.cloud.game.ui.ZennoRioActivity;
import com.netease.harrypotteryun.mobile.R;

public class PermissionDialogHelper {

	public static ZennoRioActivity activity;
	static AlertDialog dialog;

	public static void show(String title) {
		dismiss();
		dialog = new AlertDialog.Builder(activity).setTitle(title).setCancelable(false).setPositiveButton(R.string.dialog_permission_retry, null).show();
		// Setting the button's listener after show replaces the dialog's own handler, so retrying
		// asks again without closing the dialog; the next show closes it.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> activity.askPermissions());
	}

	public static void dismiss() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

}
