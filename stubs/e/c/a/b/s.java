// Stand-in for an obfuscated utility library.
package e.c.a.b;

import android.content.Context;
import android.content.SharedPreferences;

public class s {

	public final SharedPreferences preferences = a.app.getSharedPreferences("spUtils", Context.MODE_PRIVATE);

	public static s a() {
		return new s();
	}

	public boolean a(String key, boolean defaultValue) {
		return preferences.getBoolean(key, defaultValue);
	}

	public void put(String key, boolean value) {
		preferences.edit().putBoolean(key, value).apply();
	}

}
