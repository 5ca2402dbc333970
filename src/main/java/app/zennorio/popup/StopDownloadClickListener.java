/*
 * Pauses or resumes the game download from one button, then shows the state: selected while
 * stopped, with the speed-up button disabled and at half opacity.
 */
package app.zennorio.popup;

import android.view.View;

import app.zennorio.download.ApkDownloader;

import com.micro.cloud.game.widget.InfoPopUtils;

public class StopDownloadClickListener implements View.OnClickListener {

	public final View upSpeedView;

	@Override
	public void onClick(View v) {
		ApkDownloader downloader = ApkDownloader.getInstance();
		if (downloader.stopped) {
			// start clears stopped before launching its thread, so the state read below is already
			// false.
			downloader.start();
		} else {
			downloader.stopped = true;
		}
		v.setSelected(downloader.stopped);
		upSpeedView.setEnabled(!downloader.stopped);
		upSpeedView.setAlpha(downloader.stopped ? 0.5f : 1.0f);
	}

	public StopDownloadClickListener(InfoPopUtils popUtils, View upSpeedView, InfoPopUtils.Callback callback) {this.upSpeedView = upSpeedView;}

}
