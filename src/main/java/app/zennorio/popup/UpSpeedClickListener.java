/*
 * Toggles the shared speed-up flag. The download loop reads it after every chunk, so the change
 * applies from the next one.
 */
package app.zennorio.popup;

import android.view.View;

import app.zennorio.promote.SpeedUpManager;

import com.micro.cloud.game.widget.InfoPopUtils;

public class UpSpeedClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		SpeedUpManager speedUp = SpeedUpManager.getInstance();
		speedUp.enabled = !speedUp.enabled;
		v.setSelected(speedUp.enabled);
	}

	public UpSpeedClickListener(InfoPopUtils popUtils) {}

}
