/*
 * The off half of the network toggle pair: NetworkOpenClickListener with visible false. popUtils
 * is unused.
 */
package app.zennorio.popup;

import android.view.View;

import com.micro.cloud.game.widget.InfoPopUtils;

public class NetworkCloseClickListener extends NetworkOpenClickListener {

	public NetworkCloseClickListener(InfoPopUtils popUtils, View openView, InfoPopUtils.Callback callback) {super(openView, callback, false);}

}
