/*
 * Shared singleton, reached through Holder, that keeps the popup window and the state that
 * outlives one popup: download progress and the selected resolution. The popup listeners read and
 * update it.
 */
package com.micro.cloud.game.widget;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.netease.harrypotteryun.mobile.R;

import java.lang.ref.WeakReference;

public class InfoPopUtils {

	public PopupWindow popupWindow;
	public int downloadProgress;
	public String selectedResolutionId;
	public WeakReference<View> selectedResolutionView;

	/**
	 * popupWindow must be set, since the bar is looked up in its content view.
	 */
	public void setDownloadProgress(int progress) {
		downloadProgress = progress;
		((ProgressBar) popupWindow.getContentView().findViewById(R.id.cl_downloading)).setProgress(progress);
	}

	/**
	 * Boxed form of setDownloadProgress; a null argument throws NullPointerException on unboxing.
	 */
	public void onEvent(Integer progress) {
		setDownloadProgress(progress);
	}

	/**
	 * Changes the opacity of the whole activity window; 1.0f restores it.
	 */
	public void setBackgroundAlpha(Activity activity, float alpha) {
		WindowManager.LayoutParams params = activity.getWindow().getAttributes();
		params.alpha = alpha;
		activity.getWindow().setAttributes(params);
	}

	public interface Callback {
		void setNetworkVisible(boolean visible);
	}

	public static class Holder {
		public static final InfoPopUtils INSTANCE = new InfoPopUtils();
	}

}
