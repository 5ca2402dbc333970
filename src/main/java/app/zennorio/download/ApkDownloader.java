/*
 * Downloads an APK from a URL into a file, appending and resuming after the bytes already on disk.
 * start runs the game download on a new thread with settings from GameConfigManager. The volatile
 * stopped flag, set from the UI, ends the copy loop after the current chunk. Each chunk is
 * followed by a 50 ms pause unless SpeedUpManager's flag is on.
 */
package app.zennorio.download;

import android.util.Log;

import app.zennorio.game.data.config.GameConfigManager;
import app.zennorio.promote.SpeedUpManager;

import e.c.a.b.j;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ApkDownloader {

	static final ApkDownloader instance = new ApkDownloader();
	public volatile boolean stopped;

	public static ApkDownloader getInstance() {
		return instance;
	}

	public void start() {
		stopped = false;
		GameConfigManager config = GameConfigManager.INSTANCE;
		new Thread(() -> download(config.json().optString("apkUrl"), config.getApkPath(), config.getApkSize())).start();
	}

	/**
	 * Synchronized, so a second start on the same instance waits until the running copy returns.
	 * Returns true only when the stream ended without a stop.
	 */
	public synchronized boolean download(String url, String path, long size) {
		File file = new File(path);
		try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file, true)) {
			// Resumes by skipping the bytes already saved; a stream shorter than the file throws
			// EOFException, which is caught below.
			in.skipNBytes(file.length());
			byte[] buffer = new byte[8192];
			for (int count; !stopped && (count = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, count);
				if (size > 0) {
					// Percent of size written so far: 150000 of 300000 bytes gives 50. A size of 0
					// skips this.
					e.c.a.b.e_2.b_2.a.post((int) (file.length() * 100 / size));
				}
				if (!SpeedUpManager.getInstance().enabled) {
					Thread.sleep(50);
				}
			}
			return !stopped;
		} catch (IOException | InterruptedException e) {
			j.a(Log.ERROR, "ApkDownloader", new Object[]{url, e});
			return false;
		}
	}

}
