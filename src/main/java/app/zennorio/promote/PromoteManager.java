/*
 * Downloads the promoted APK named by promoteApkUrl and exposes volatile flags to other threads.
 * It uses a fresh ApkDownloader, so the game download's stop flag and lock don't apply. A size of
 * 0 turns off progress posts.
 */
package app.zennorio.promote;

import app.zennorio.download.ApkDownloader;
import app.zennorio.game.data.config.GameConfigManager;

import e.c.a.b.a;

public class PromoteManager {

	volatile boolean downloaded, downloading;

	public boolean isDownloaded() {
		return downloaded;
	}

	public boolean isDownloading() {
		return downloading;
	}

	public String getApkPath() {
		return a.app.getExternalFilesDir(null) + "/promote.apk";
	}

	public void download() {
		downloading = true;
		// Stays false if the download throws, for example when the URL key is missing and the
		// empty string can't be parsed.
		downloaded = new ApkDownloader().download(GameConfigManager.INSTANCE.json().optString("promoteApkUrl"), getApkPath(), 0);
		downloading = false;
	}

	public static class Holder {

		public static final PromoteManager INSTANCE = new PromoteManager();

	}

}
