/*
 * Closes the popup, then runs the same action as the promote tip. The view's context must be a
 * ZennoRioActivity, or the cast throws ClassCastException.
 */
package app.zennorio.popup;

import android.view.View;

import app.zennorio.callback.PromoteClickListener;

import com.micro.cloud.game.ui.ZennoRioActivity;
import com.micro.cloud.game.widget.InfoPopUtils;

public class PromoteImageClickListener implements View.OnClickListener {

	public final InfoPopUtils popUtils;

	@Override
	public void onClick(View v) {
		popUtils.popupWindow.dismiss();
		new PromoteClickListener((ZennoRioActivity) v.getContext()).onClick(v);
	}

	public PromoteImageClickListener(InfoPopUtils popUtils, InfoPopUtils.Callback callback) {this.popUtils = popUtils;}

}
