/*
 * Shows the exit-confirmation dialog. It is non-cancelable, so back and outside taps can't close
 * it. Continue calls onCancel and Exit calls onConfirm.
 */
package com.micro.cloud.game.widget;

import android.app.Activity;
import android.app.AlertDialog;

import com.netease.harrypotteryun.mobile.R;

public class CommonDialog {

	public interface OnCancelListener {
		void onCancel();
	}

	public interface OnConfirmListener {
		void onConfirm();
	}

	public static void show(Activity activity, OnCancelListener cancelListener, OnConfirmListener confirmListener) {
		new AlertDialog.Builder(activity).setTitle(R.string.dialog_exit_title).setCancelable(false)
			.setNegativeButton(R.string.dialog_continue, (dialog, which) -> cancelListener.onCancel())
			.setPositiveButton(R.string.dialog_exit, (dialog, which) -> confirmListener.onConfirm()).show();
	}

}
