// Stand-in for an obfuscated utility library.
package e.c.a.b;

import android.widget.Toast;

public class y {

	public static void b(CharSequence text) {
		Toast.makeText(a.app, text, Toast.LENGTH_SHORT).show();
	}

}
