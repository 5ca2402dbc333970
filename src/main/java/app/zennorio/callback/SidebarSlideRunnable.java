/*
 * Snaps the sidebar to the left or right edge after a drag ends. It sets the sidebar to 0.7
 * opacity and pushes it past that edge by a negative margin from t.a(-30), while keeping its
 * vertical position.
 */
package app.zennorio.callback;

import android.view.Gravity;
import android.widget.FrameLayout;

import e.c.a.b.t;

public class SidebarSlideRunnable implements Runnable {
	
	public final SidebarTouchListener owner;
	public final boolean toLeft;
	
	@Override
	public void run() {
		owner.activity.sidebarView.setAlpha(0.7f);
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) owner.activity.sidebarView.getLayoutParams();
		
		// Only the margin for the chosen side is set; the opposite side's margin keeps whatever
		// value it had before.
		if (toLeft) {
			lp.gravity = Gravity.LEFT;
			lp.leftMargin = t.a(-30);
		} else {
			lp.gravity = Gravity.RIGHT;
			lp.rightMargin = t.a(-30);
		}
		lp.topMargin = owner.activity.sidebarView.getTop();//保持当前垂直位置
		owner.activity.sidebarView.setLayoutParams(lp);
	}
	
	public SidebarSlideRunnable(SidebarTouchListener owner, boolean toLeft) {
		this.owner = owner;
		this.toLeft = toLeft;
	}
	
}
