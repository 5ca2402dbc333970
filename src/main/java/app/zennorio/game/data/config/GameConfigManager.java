/*
 * Enum singleton holding the game settings read from the game_config.json asset. load parses it
 * once. Until that succeeds, json() hands out an empty object, so each getter returns false, 0 or
 * an empty string. The Application that MicroApp.onCreate stores in a.app supplies the assets and
 * the files folder.
 */
package app.zennorio.game.data.config;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import e.c.a.b.a;
import e.c.a.b.j;

import java.io.IOException;
import java.io.InputStream;

public enum GameConfigManager {

	INSTANCE;

	public Config config;

	public void load() {
		// A failed read leaves config null, so a later load tries again.
		if (config == null) {
			try (InputStream in = a.app.getAssets().open("game_config.json")) {
				config = new Config(new JSONObject(new String(in.readAllBytes())));
			} catch (IOException | JSONException e) {
				j.a(Log.ERROR, "GameConfigManager", new Object[]{e});
			}
		}
	}

	public boolean hasConfig() {
		return config != null;
	}

	public JSONObject json() {
		return config == null ? new JSONObject() : config.json;
	}

	public boolean isShowNetwork() {
		return json().optBoolean("showNetwork");
	}

	public boolean isShowQuality() {
		return json().optBoolean("showQuality");
	}

	public boolean isShowCid() {
		return json().optBoolean("showCid");
	}

	public boolean isUpSpeedEnabled() {
		return json().optBoolean("upSpeed");
	}

	public boolean isStopDownloadEnabled() {
		return json().optBoolean("stopDownload");
	}

	public boolean isPromoteEnabled() {
		return json().optBoolean("promote");
	}

	public long getApkSize() {
		return json().optLong("apkSize");
	}

	/**
	 * Not taken from the JSON: a fixed file in the app's external files folder, shared by
	 * ApkDownloader and MicroApp.ApkHelper.
	 */
	public String getApkPath() {
		return a.app.getExternalFilesDir(null) + "/game.apk";
	}

	public String getPromotePackage() {
		return json().optString("promotePackage");
	}

	public String getPromoteImageUrl() {
		return json().optString("promoteImageUrl");
	}

	public String getDownloadGuideText() {
		return json().optString("downloadGuideText");
	}

	public String getInstallGuideText() {
		return json().optString("installGuideText");
	}

	public static class Config {

		public final JSONObject json;

		/**
		 * optJSONObject gives null when the key is absent or not an object, and the returned
		 * Config then wraps null.
		 */
		public Config getDownloadInstallGuide() {
			return new Config(json.optJSONObject("downloadInstallGuide"));
		}

		public String getDownloadGuideSwitch() {
			return json.optString("downloadGuideSwitch");
		}

		public String getInstallGuideSwitch() {
			return json.optString("installGuideSwitch");
		}

		public Config(JSONObject json) {this.json = json;}

	}

}
