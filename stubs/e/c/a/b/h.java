// Stand-in for an obfuscated utility library.
package e.c.a.b;

import java.io.File;

public class h {

	public static long d(File file) {
		return file.length();
	}

}
