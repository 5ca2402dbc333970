package app.zennorio.promote;

import app.zennorio.download.ApkDownloader;
import app.zennorio.game.data.config.GameConfigManager;

import e.c.a.b.a;

import java.io.File;

public class PromoteManager {
	
	public volatile boolean downloaded, downloading;
	
	public boolean isDownloaded() {
		return downloaded;
	}
	
	public boolean isDownloading() {
		return downloading;
	}
	
	public String getApkPath() {
		return new File(a.app.getExternalFilesDir(null), "promote.apk").getPath();
	}
	
	public void download() {
		downloading = true;
		downloaded = new ApkDownloader().download(GameConfigManager.INSTANCE.json().optString("promoteApkUrl"), getApkPath(), 0);
		downloading = false;
	}
	
	public static class Holder {
		
		public static final PromoteManager INSTANCE = new PromoteManager();
		
	}
	
}
