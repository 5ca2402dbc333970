// Stand-in for an obfuscated utility library.
package e.c.a.b;

import android.text.TextUtils;
import android.util.Log;

public class j {

	public static void a(int priority, String tag, Object[] contents) {
		Log.println(priority, tag, TextUtils.join(" ", contents));
	}

	public static void a(Object[] contents) {
		a(Log.DEBUG, "ZennoRio", contents);
	}

}
