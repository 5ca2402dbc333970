/*
 * Closes the popup window held by the given InfoPopUtils, which fires whatever dismiss listener
 * that window carries.
 */
package app.zennorio.popup;

import android.view.View;

import com.micro.cloud.game.widget.InfoPopUtils;

public class BackClickListener implements View.OnClickListener {

	public final InfoPopUtils popUtils;

	@Override
	public void onClick(View v) {
		popUtils.popupWindow.dismiss();
	}

	public BackClickListener(InfoPopUtils popUtils) {this.popUtils = popUtils;}

}
