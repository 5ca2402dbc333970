/*
 * Applies the network-info choice made in the info popup. It reports event 2026 with "1" or "0"
 * and shows or removes the activity's network info view to match.
 */
package app.zennorio.callback;

import android.view.View;

import app.zennorio.base.report.EventReporter;

import com.micro.cloud.game.ui.ZennoRioActivity;
import com.micro.cloud.game.widget.InfoPopUtils;

/**
 * 网络信息弹窗选择设置是否展示回调
 */
public class NetworkVisibilityCallback implements InfoPopUtils.Callback {
	
	public final ZennoRioActivity activity;
	
	public void setNetworkVisible(boolean visible) {
		if (visible) {
			EventReporter.report(2026, "1");
			activity.networkInfoView.setVisibility(View.VISIBLE);
		} else {
			EventReporter.report(2026, "0");
			// GONE rather than INVISIBLE, so the hidden view frees its layout space.
			activity.networkInfoView.setVisibility(View.GONE);
		}
	}
	
	public NetworkVisibilityCallback(ZennoRioActivity activity) {this.activity = activity;}
	
}
