// Stand-in for an obfuscated utility library.
package e.c.a.b;

public class t {

	public static int a(float dp) {
		return Math.round(dp * a.app.getResources().getDisplayMetrics().density);
	}

}
