/*
 * When the popup closes, this returns the activity window to full opacity and shows the sidebar
 * again. The callback argument is ignored.
 */
package app.zennorio.popup;

import android.view.View;
import android.widget.PopupWindow;

import com.micro.cloud.game.ui.ZennoRioActivity;
import com.micro.cloud.game.widget.InfoPopUtils;

public class PopupDismissListener implements PopupWindow.OnDismissListener {

	public final InfoPopUtils popUtils;
	public final ZennoRioActivity activity;

	@Override
	public void onDismiss() {
		popUtils.setBackgroundAlpha(activity, 1.0f);
		activity.sidebarView.setVisibility(View.VISIBLE);
	}

	public PopupDismissListener(InfoPopUtils popUtils, ZennoRioActivity activity, InfoPopUtils.Callback callback) {this.popUtils = popUtils; this.activity = activity;}

}
