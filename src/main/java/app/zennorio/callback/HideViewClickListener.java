/*
 * On click, reports event 1106, hides the activity's tip view, and records the dismissal in the
 * activity's tipClosed flag.
 */
package app.zennorio.callback;

import android.view.View;

import app.zennorio.base.report.EventReporter;

import com.micro.cloud.game.ui.ZennoRioActivity;

/**
 * 隐藏提示视图点击事件
 */
public class HideViewClickListener implements View.OnClickListener {
	
	public final ZennoRioActivity activity;
	
	@Override
	public void onClick(View v) {
		EventReporter.report(1106);
		// GONE rather than INVISIBLE, so the tip view also gives up its layout space.
		activity.tipView.setVisibility(View.GONE);
		activity.tipClosed = true;
	}
	
	public HideViewClickListener(ZennoRioActivity activity) {this.activity = activity;}
	
}
