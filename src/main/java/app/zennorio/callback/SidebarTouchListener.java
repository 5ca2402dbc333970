/*
 * Receives the end of a sidebar drag and posts a SidebarSlideRunnable to the sidebar view. The
 * edge snap therefore runs later from the view's message queue, not inside the touch callback.
 */
package app.zennorio.callback;

import com.micro.cloud.game.ui.ZennoRioActivity;
import com.micro.cloud.game.widget.TouchMoveLayout;

/**
 * 侧边栏触摸事件回调
 */
public class SidebarTouchListener implements TouchMoveLayout.OnMoveListener {
	
	public final ZennoRioActivity activity;
	
	@Override
	public void onMoveEnd(boolean toLeft) {
		activity.sidebarView.post(new SidebarSlideRunnable(this, toLeft));
	}
	
	public SidebarTouchListener(ZennoRioActivity activity) {this.activity = activity;}
	
}
