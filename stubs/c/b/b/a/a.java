// Stand-in for an obfuscated support library.
package c.b.b.a;

import android.content.Context;
import android.content.res.ColorStateList;

public class a {

	public static ColorStateList b(Context context, int resId) {
		return context.getColorStateList(resId);
	}

}
