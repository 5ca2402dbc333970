/*
 * One shared volatile flag, written by the UI and read by download threads.
 */
package app.zennorio.promote;

public class SpeedUpManager {

	static final SpeedUpManager instance = new SpeedUpManager();
	public volatile boolean enabled;

	public static SpeedUpManager getInstance() {
		return instance;
	}

}
