/*
 * Passes the game APK path from GameConfigManager to a.d on click; the InfoPopUtils argument is
 * not kept.
 */
package app.zennorio.popup;

import android.view.View;

import app.zennorio.game.data.config.GameConfigManager;

import com.micro.cloud.game.widget.InfoPopUtils;

import e.c.a.b.a;

public class InstallClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		a.d(GameConfigManager.INSTANCE.getApkPath());
	}

	public InstallClickListener(InfoPopUtils popUtils) {}

}
