/*
 * Logs event ids at info level under tag EventReporter, with an optional value after a space.
 */
package app.zennorio.base.report;

import android.util.Log;

public class EventReporter {

	public static void report(int eventId) {
		Log.i("EventReporter", String.valueOf(eventId));
	}

	public static void report(int eventId, String value) {
		Log.i("EventReporter", eventId + " " + value);
	}

}
