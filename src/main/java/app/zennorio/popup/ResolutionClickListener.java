/*
 * Keeps a single selected resolution view in the shared InfoPopUtils and switches the stream on
 * click.
 */
package app.zennorio.popup;

import android.view.View;

import com.haima.hmcp.beans.ResolutionInfo;
import com.micro.cloud.game.ui.ZennoRioActivity;
import com.micro.cloud.game.widget.InfoPopUtils;

import java.lang.ref.WeakReference;

public class ResolutionClickListener implements View.OnClickListener {

	public final InfoPopUtils popUtils;
	public final ResolutionInfo info;

	@Override
	public void onClick(View v) {
		// A weak reference, so a closed popup's views can be collected; a cleared reference just
		// skips the deselect.
		View previous = popUtils.selectedResolutionView == null ? null : popUtils.selectedResolutionView.get();
		if (previous != null) {
			previous.setSelected(false);
		}
		v.setSelected(true);
		popUtils.selectedResolutionView = new WeakReference<>(v);
		// The id outlives popup rebuilds, so a reopened popup can mark this entry again, as the
		// tests check with "3".
		popUtils.selectedResolutionId = info.id;
		((ZennoRioActivity) v.getContext()).videoView.switchResolution(info);
	}

	public ResolutionClickListener(InfoPopUtils popUtils, InfoPopUtils.Callback callback, ResolutionInfo info) {this.popUtils = popUtils; this.info = info;}

}
