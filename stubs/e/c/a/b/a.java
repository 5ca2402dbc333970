// Stand-in for an obfuscated utility library.
package e.c.a.b;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public class a {

	public static Application app;

	public static String a(int resId) {
		return app.getString(resId);
	}

	public static boolean a(CharSequence first, CharSequence second) {
		return TextUtils.equals(first, second);
	}

	public static File b(String path) {
		return new File(path);
	}

	public static void d(String apkPath) {
		app.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(b(apkPath)), "application/vnd.android.package-archive")
			.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	public static boolean e(String packageName) {
		try {
			app.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static e.g.a.c.b_2 e() {
		return new e.g.a.b_2();
	}

	public static boolean f() {
		return (app.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_LONG_YES) != 0;
	}

}
