// Stand-in for the utility library's permission activity.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import e.c.a.b.n;
import e.c.a.b.o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads the pending request from the static o.current and asks for permissions itself, while the
 * library's activity runs a delegate passed with its intent.
 */
public class UtilsTransActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		for (String permission : o.current.permissions) {
			if (shouldShowRequestPermissionRationale(permission)) {
				o.current.rationale.a(this, new n(this));
				return;
			}
		}
		new n(this).a(true);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		List<String> denied = new ArrayList<>(), deniedForever = new ArrayList<>();
		for (int i = 0; i < permissions.length; i++) {
			if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
				denied.add(permissions[i]);
				if (!shouldShowRequestPermissionRationale(permissions[i])) {
					deniedForever.add(permissions[i]);
				}
			}
		}
		if (denied.isEmpty()) {
			o.current.callback.a(Arrays.asList(permissions));
		} else {
			o.current.callback.a(deniedForever, denied);
		}
		finish();
	}

}
