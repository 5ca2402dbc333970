/*
 * Builds and shows the side info popup when its trigger is clicked. The sidebar is hidden first,
 * and the shared InfoPopUtils holder keeps a single PopupWindow; a fresh content view is inflated
 * whenever that window is not already showing. Sections for network, picture quality, CID,
 * download state, download controls and a promotion image are switched on or off from
 * GameConfigManager, the APK helper and a saved setting. Each child control gets a listener that
 * shares the holder and one NetworkVisibilityCallback. The window is then shown full-height at the
 * start edge with the background dimmed.
 */
package app.zennorio.callback;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.zennorio.download.ApkDownloader;
import app.zennorio.game.data.config.GameConfigManager;
import app.zennorio.popup.BackClickListener;
import app.zennorio.popup.InstallClickListener;
import app.zennorio.popup.NetworkCloseClickListener;
import app.zennorio.popup.NetworkOpenClickListener;
import app.zennorio.popup.PopupDismissListener;
import app.zennorio.popup.PromoteImageClickListener;
import app.zennorio.popup.ResolutionClickListener;
import app.zennorio.popup.StopDownloadClickListener;
import app.zennorio.popup.UpSpeedClickListener;
import app.zennorio.promote.SpeedUpManager;

import com.haima.hmcp.HmcpManager;
import com.haima.hmcp.beans.ResolutionInfo;
import com.micro.cloud.game.MicroApp;
import com.micro.cloud.game.ui.ZennoRioActivity;
import com.micro.cloud.game.widget.InfoPopUtils;
import com.netease.harrypotteryun.mobile.R;

import e.c.a.b.s;
import e.c.a.b.t;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 网络信息弹窗展示点击事件
 */
public class InfoPopupClickListener implements View.OnClickListener {
	
	public final ZennoRioActivity activity;
	
	@Override
	public void onClick(View v) {
		// INVISIBLE rather than GONE, so the sidebar keeps its layout space while the popup is
		// open.
		activity.sidebarView.setVisibility(View.INVISIBLE);
		// The singleton holder carries state across openings: the window, the download progress,
		// and the chosen resolution id and view.
		InfoPopUtils popUtils = InfoPopUtils.Holder.INSTANCE;
		List<ResolutionInfo> resolutionList = activity.videoView.getResolutionList();
		NetworkVisibilityCallback callback = new NetworkVisibilityCallback(activity);
		// Logs the resolution list, or a fixed placeholder text when the list is null.
		e.c.a.b.j.a(Log.DEBUG, "InfoPopUtils",
			new Object[]{resolutionList == null ? "\u753b\u8d28\u4e3a\u7a7a" : resolutionList.toString()});
		// The PopupWindow is created once and reused; later clicks only rebuild its content.
		if (popUtils.popupWindow == null) {
			e.c.a.b.e_2.b_2.a.b(popUtils);
			popUtils.popupWindow = new PopupWindow(activity);
		}
		// A click while the window is already showing does nothing, so content is never rebuilt
		// under a visible popup.
		if (!popUtils.popupWindow.isShowing()) {
			View contentView = View.inflate(activity, R.layout.pop_info, null);
			popUtils.popupWindow.setContentView(contentView);
			View networkLayout = contentView.findViewById(R.id.ll_show_network);
			View qualityLayout = contentView.findViewById(R.id.ll_quality);
			View downloadLayout = contentView.findViewById(R.id.ll_download);
			View downloadingLayout = contentView.findViewById(R.id.cl_downloading);
			View downloadCompleteLayout = contentView.findViewById(R.id.fl_download_complete);
			View installedView = contentView.findViewById(R.id.tv_has_install);
			TextView cidView = contentView.findViewById(R.id.tv_cid);
			View downloadConfigLayout = contentView.findViewById(R.id.ll_download_config);
			TextView guideNoticeView = contentView.findViewById(R.id.tv_guide_notice);
			View stopDownloadingView = contentView.findViewById(R.id.tv_stop_downloading);
			View upSpeedView = contentView.findViewById(R.id.tv_up_speed);
			ImageView promoteView = contentView.findViewById(R.id.iv_promote);
			// Both download controls start hidden and are revealed below only when their matching
			// config switch is on.
			stopDownloadingView.setVisibility(View.GONE);
			upSpeedView.setVisibility(View.GONE);
			upSpeedView.setOnClickListener(new UpSpeedClickListener(popUtils));
			stopDownloadingView.setOnClickListener(new StopDownloadClickListener(popUtils, upSpeedView, callback));
			cidView.setText(String.format("CID: %s", HmcpManager.getInstance().getCloudId()));
			cidView.setAlpha(0.4f);
			contentView.findViewById(R.id.tv_back).setOnClickListener(new BackClickListener(popUtils));
			GameConfigManager configManager = GameConfigManager.INSTANCE;
			// Progress is recomputed only while it is still 0, and only for a positive APK size,
			// which avoids dividing by zero. For example, 250 from e.c.a.b.h.d with a size of 1000
			// gives 250 × 100 / 1000 = 25. The multiplication is done in long before the cast to
			// int.
			if (popUtils.downloadProgress == 0) {
				long apkSize = configManager.getApkSize();
				if (apkSize > 0L) {
					popUtils.downloadProgress = (int) (e.c.a.b.h.d(e.c.a.b.a.b(configManager.getApkPath())) * 100L / apkSize);
				}
			}
			popUtils.setDownloadProgress(popUtils.downloadProgress);
			if (!configManager.isShowNetwork()) {
				networkLayout.setVisibility(View.GONE);
			}
			if (!configManager.isShowQuality()) {
				qualityLayout.setVisibility(View.GONE);
			}
			// All four download-state views are reset to GONE, so only the branch taken below
			// decides which of them appear.
			downloadLayout.setVisibility(View.GONE);
			downloadingLayout.setVisibility(View.GONE);
			installedView.setVisibility(View.GONE);
			downloadCompleteLayout.setVisibility(View.GONE);
			// The download-config row shows if either stop-download or speed-up is enabled; each
			// control inside it shows only under its own switch.
			if (!configManager.isUpSpeedEnabled() && !configManager.isStopDownloadEnabled()) {
				downloadConfigLayout.setVisibility(View.GONE);
			} else {
				downloadConfigLayout.setVisibility(View.VISIBLE);
				if (configManager.isStopDownloadEnabled()) {
					stopDownloadingView.setVisibility(View.VISIBLE);
					stopDownloadingView.setSelected(ApkDownloader.getInstance().stopped);
				}
				if (configManager.isUpSpeedEnabled()) {
					upSpeedView.setVisibility(View.VISIBLE);
					upSpeedView.setSelected(SpeedUpManager.getInstance().enabled);
					// While the download is stopped, speed-up is disabled and drawn at half
					// opacity.
					upSpeedView.setEnabled(!ApkDownloader.getInstance().stopped);
					upSpeedView.setAlpha(ApkDownloader.getInstance().stopped ? 0.5f : 1.0f);
				}
			}
			// When the download entry is shown, the guide text and config row are hidden first and
			// re-shown only where needed. The states are checked in order: installed, then not yet
			// downloaded, then downloaded.
			if (!MicroApp.apkHelper.isDownloadHidden() && !activity.hideDownloadEntry) {
				downloadLayout.setVisibility(View.VISIBLE);
				guideNoticeView.setVisibility(View.GONE);
				downloadConfigLayout.setVisibility(View.GONE);
				if (MicroApp.apkHelper.isInstalled()) {
					installedView.setVisibility(View.VISIBLE);
				} else if (!MicroApp.apkHelper.isDownloaded()) {
					downloadingLayout.setVisibility(View.VISIBLE);
					// The download guide text needs loaded config, a guide switch of "1" and
					// non-empty text; the install guide below follows the same rule.
					if (configManager.hasConfig()
						&& "1".equals(configManager.config.getDownloadInstallGuide().getDownloadGuideSwitch())
						&& !TextUtils.isEmpty(configManager.getDownloadGuideText())) {
						guideNoticeView.setText(configManager.getDownloadGuideText());
						guideNoticeView.setVisibility(View.VISIBLE);
					}
					// Overrides the GONE set just above, so download controls reappear only in the
					// not-yet-downloaded state.
					downloadConfigLayout.setVisibility(View.VISIBLE);
				} else {
					downloadCompleteLayout.setVisibility(View.VISIBLE);
					if (configManager.hasConfig()
						&& "1".equals(configManager.config.getDownloadInstallGuide().getInstallGuideSwitch())
						&& !TextUtils.isEmpty(configManager.getInstallGuideText())) {
						guideNoticeView.setText(configManager.getInstallGuideText());
						guideNoticeView.setVisibility(View.VISIBLE);
					}
				}
			} else {
				downloadLayout.setVisibility(View.GONE);
				guideNoticeView.setVisibility(View.GONE);
			}
			if (!configManager.isShowCid()) {
				cidView.setVisibility(View.GONE);
			}
			// The promotion image is shown only when promotion is enabled, a URL is set, and
			// e.c.a.b.a.e returns false for the promote package. Its click listener is attached in
			// every case.
			promoteView.setVisibility(View.GONE);
			if (configManager.isPromoteEnabled() && !e.c.a.b.a.e(configManager.getPromotePackage())
				&& !TextUtils.isEmpty(configManager.getPromoteImageUrl())) {
				promoteView.setVisibility(View.VISIBLE);
				e.d.a.j requestManager = e.d.a.c_2.c(activity).a(activity);
				e.d.a.i requestBuilder = new e.d.a.i(requestManager.a_4, requestManager, Drawable.class, requestManager.b);
				requestBuilder.F = configManager.getPromoteImageUrl();
				requestBuilder.I = true;
				requestBuilder.a(promoteView);
			}
			promoteView.setOnClickListener(new PromoteImageClickListener(popUtils, callback));
			View openView = contentView.findViewById(R.id.tv_open);
			View closeView = contentView.findViewById(R.id.tv_close);
			// Exactly one of the open and close toggles starts selected, chosen by the
			// sp_is_show_net_work setting read through s.
			if (s.a().a("sp_is_show_net_work", true)) {
				openView.setSelected(true);
			} else {
				closeView.setSelected(true);
			}
			openView.setOnClickListener(new NetworkOpenClickListener(popUtils, closeView, callback));
			closeView.setOnClickListener(new NetworkCloseClickListener(popUtils, openView, callback));
			downloadCompleteLayout.setOnClickListener(new InstallClickListener(popUtils));
			// A null list hides the whole quality section, while an empty list leaves the section
			// visible with no items.
			if (resolutionList != null) {
				GridLayout qualityGrid = contentView.findViewById(R.id.gl_quality);
				for (int index = 0; index < resolutionList.size(); index++) {
					ResolutionInfo info = resolutionList.get(index);
					TextView itemView = new TextView(activity);
					GridLayout.LayoutParams params = new GridLayout.LayoutParams();
					// Each item is 64 by 20 with a top margin of 12, with every value passed
					// through t.a before use.
					params.width = t.a(64.0f);
					params.height = t.a(20.0f);
					params.topMargin = t.a(12.0f);
					itemView.setLayoutParams(params);
					itemView.setText(info.name);
					itemView.setTag(info.id);
					itemView.setGravity(Gravity.CENTER);
					itemView.setBackgroundResource(R.drawable.selector_item_choose);
					itemView.setTextColor(c.b.b.a.a.b(activity, R.color.selector_text));
					boolean selected;
					// An item is selected when no id has been chosen yet and it is the default
					// choice, or when its id equals the chosen id. A match stores its id in the
					// holder, so the same choice is selected on later openings.
					if (TextUtils.isEmpty(popUtils.selectedResolutionId) && "1".equals(info.defaultChoice)
						|| !TextUtils.isEmpty(popUtils.selectedResolutionId) && popUtils.selectedResolutionId.equals(info.id)) {
						// Because the reference is weak, the old view can be collected once the
						// popup content is replaced.
						popUtils.selectedResolutionView = new WeakReference<>(itemView);
						popUtils.selectedResolutionId = info.id;
						selected = true;
					} else {
						selected = false;
					}
					itemView.setSelected(selected);
					itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
					itemView.setOnClickListener(new ResolutionClickListener(popUtils, callback, info));
					qualityGrid.addView(itemView);
					// 每行三项，项之间加分隔线
					if (index != resolutionList.size() - 1 && (index + 1) % 3 != 0) {
						View divider = new View(activity);
						divider.setBackgroundColor(activity.getResources().getColor(R.color.color_C8C8C8));
						GridLayout.LayoutParams dividerParams = new GridLayout.LayoutParams();
						dividerParams.width = t.a(1.0f);
						dividerParams.height = t.a(8.0f);
						dividerParams.topMargin = t.a(17.0f);
						dividerParams.leftMargin = t.a(15.0f);
						dividerParams.rightMargin = t.a(15.0f);
						divider.setLayoutParams(dividerParams);
						qualityGrid.addView(divider);
					}
				}
			} else {
				qualityLayout.setVisibility(View.GONE);
			}
			// Outside touches are enabled on the popup. Its width is 356 through t.a, and its
			// height matches the parent.
			popUtils.popupWindow.setOutsideTouchable(true);
			popUtils.popupWindow.setWidth(t.a(356.0f));
			popUtils.popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			popUtils.popupWindow.setBackgroundDrawable(new BitmapDrawable(activity.getResources()));
			// The activity background is dimmed to 0.3, and the dismiss listener gets the same
			// holder, activity and callback.
			popUtils.setBackgroundAlpha(activity, 0.3f);
			popUtils.popupWindow.setOnDismissListener(new PopupDismissListener(popUtils, activity, callback));
			// Shown against the decor view at the start edge, vertically centred, with no offset.
			popUtils.popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.START | Gravity.CENTER_VERTICAL, 0, 0);
		}
	}
	
	public InfoPopupClickListener(ZennoRioActivity activity) {this.activity = activity;}
	
}
