// Stand-in for an obfuscated utility library.
package e.c.a.b;

import com.blankj.utilcode.util.UtilsTransActivity;

public class n implements o.b_2.a {

	public final UtilsTransActivity activity;

	public void a(boolean again) {
		if (again) {
			activity.requestPermissions(o.current.permissions, 1);
		}
	}

	public n(UtilsTransActivity activity) {this.activity = activity;}

}
