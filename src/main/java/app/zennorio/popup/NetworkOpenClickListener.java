/*
 * One of two toggle buttons for the network info. A click selects this view, clears the other one,
 * records the choice under sp_is_show_net_work and passes it to the callback.
 */
package app.zennorio.popup;

import android.view.View;

import com.micro.cloud.game.widget.InfoPopUtils;

import e.c.a.b.s;

public class NetworkOpenClickListener implements View.OnClickListener {

	public final View otherView;
	public final InfoPopUtils.Callback callback;
	public final boolean visible;

	@Override
	public void onClick(View v) {
		v.setSelected(true);
		otherView.setSelected(false);
		// ZennoRioActivity.startGame passes this same key, with default true, to s.a().a when it
		// sets the network info visibility.
		s.a().put("sp_is_show_net_work", visible);
		callback.setNetworkVisible(visible);
	}

	public NetworkOpenClickListener(InfoPopUtils popUtils, View closeView, InfoPopUtils.Callback callback) {this(closeView, callback, true);}

	NetworkOpenClickListener(View otherView, InfoPopUtils.Callback callback, boolean visible) {this.otherView = otherView; this.callback = callback; this.visible = visible;}

}
