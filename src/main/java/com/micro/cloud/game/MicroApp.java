/*
 * Application that puts itself in a.app for the static helpers. Its ApkHelper offers download and
 * install checks built on the loaded config.
 */
package com.micro.cloud.game;

import android.app.Application;

import app.zennorio.game.data.config.GameConfigManager;

import e.c.a.b.a;
import e.c.a.b.h;

public class MicroApp extends Application {

	public static final ApkHelper apkHelper = new ApkHelper();

	@Override
	public void onCreate() {
		super.onCreate();
		a.app = this;
	}

	public static class ApkHelper {

		public boolean isDownloadHidden() {
			return GameConfigManager.INSTANCE.json().optBoolean("hideDownload");
		}

		public boolean isInstalled() {
			return a.e(GameConfigManager.INSTANCE.json().optString("gamePackage"));
		}

		public boolean isDownloaded() {
			long size = GameConfigManager.INSTANCE.getApkSize();
			// An absent or zero apkSize always gives false. Otherwise, with apkSize 300000, h.d
			// must return exactly 300000.
			return size > 0 && h.d(a.b(GameConfigManager.INSTANCE.getApkPath())) == size;
		}

	}

}
