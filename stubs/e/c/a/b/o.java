// Stand-in for an obfuscated utility library: a permission request.
package e.c.a.b;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.List;

public class o {

	public static o current;
	public final b_2 rationale;
	public final a callback;
	public final String[] permissions;

	public interface a {
		void a(List<String> deniedForever, List<String> denied);

		void a(List<String> granted);
	}

	public interface b_2 {
		void a(UtilsTransActivity activity, a shouldRequest);

		interface a {
			void a(boolean again);
		}
	}

	public void request(Activity activity) {
		current = this;
		activity.startActivity(new Intent(activity, UtilsTransActivity.class));
	}

	public o(b_2 rationale, a callback, String... permissions) {this.rationale = rationale; this.callback = callback; this.permissions = permissions;}

}
