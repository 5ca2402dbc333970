// Stand-in for an obfuscated image loader.
package e.d.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

public class j {

	public Object a_4;
	public final Context b;

	public j a(Activity activity) {
		return this;
	}

	public i a(Integer resId) {
		i request = new i(a_4, this, Drawable.class, b);
		request.F = resId;
		return request;
	}

	public j(Context b) {this.b = b;}

}
