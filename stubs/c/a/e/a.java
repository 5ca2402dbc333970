// Stand-in for an obfuscated activity-result library.
package c.a.e;

import android.content.Intent;

public class a {

	public final Intent b;

	public a(int resultCode, Intent b) {this.b = b;}

}
