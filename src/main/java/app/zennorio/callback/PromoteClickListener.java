/*
 * Handles a click on the promotion image according to PromoteManager state. If the APK is already
 * downloaded, it reports event 1105 and passes the APK path to a.d. Otherwise, unless a download
 * is already running, it reports event 1101 and starts MCGPromoteService.
 */
package app.zennorio.callback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.zennorio.base.report.EventReporter;
import app.zennorio.promote.PromoteManager;

import com.micro.cloud.game.service.MCGPromoteService;
import com.micro.cloud.game.ui.ZennoRioActivity;

import e.c.a.b.a;

/**
 * 广告图片点击回调
 */
public class PromoteClickListener implements View.OnClickListener {
	
	public final ZennoRioActivity activity;
	
	@Override
	public void onClick(View v) {
		if (PromoteManager.Holder.INSTANCE.isDownloaded()) {
			EventReporter.report(1105);
			a.d(PromoteManager.Holder.INSTANCE.getApkPath());
		} else if (!PromoteManager.Holder.INSTANCE.isDownloading()) {//启动服务
			EventReporter.report(1101, "1");
			Intent intent = new Intent(activity, MCGPromoteService.class);
			// The service is both bound, through the activity's promoteConnection, and started. A
			// click while a download is in progress falls through both branches and does nothing.
			activity.bindService(intent, activity.promoteConnection, Context.BIND_AUTO_CREATE);
			activity.startService(intent);
		}
	}
	
	public PromoteClickListener(ZennoRioActivity activity) {this.activity = activity;}
	
}
