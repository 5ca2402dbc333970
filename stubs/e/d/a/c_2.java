// Stand-in for an obfuscated image loader.
package e.d.a;

import android.content.Context;

public class c_2 {

	public static j a(Context context) {
		return new j(context);
	}

	public static j c(Context context) {
		return a(context);
	}

}
