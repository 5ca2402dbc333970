/*
 * Loads the config first, then starts the game APK download unless downloading is hidden, the game
 * package is installed or a full APK is already on disk. The constructor arguments are ignored.
 */
package app.zennorio.game.presenter;

import app.zennorio.download.ApkDownloader;
import app.zennorio.game.data.config.GameConfigManager;

import com.haima.hmcp.widgets.HmcpVideoView;
import com.micro.cloud.game.MicroApp;
import com.micro.cloud.game.ui.ZennoRioActivity;

public class EnterGameCallback implements Runnable {

	@Override
	public void run() {
		GameConfigManager.INSTANCE.load();
		if (!MicroApp.apkHelper.isDownloadHidden() && !MicroApp.apkHelper.isInstalled() && !MicroApp.apkHelper.isDownloaded()) {
			ApkDownloader.getInstance().start();
		}
	}

	public EnterGameCallback(ZennoRioPresenter presenter, ZennoRioActivity activity, HmcpVideoView videoView) {}

}
