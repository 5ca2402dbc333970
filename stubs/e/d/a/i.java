// Stand-in for an obfuscated image loader.
package e.d.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class i {

	public Object F;
	public boolean I;

	public void a(ImageView view) {
		if (F instanceof Integer) {
			view.setImageResource((Integer) F);
			return;
		}
		new Thread(() -> {
			try (InputStream in = new URL(String.valueOf(F)).openStream()) {
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				view.post(() -> view.setImageBitmap(bitmap));
			} catch (IOException ex) {
				e.c.a.b.j.a(new Object[]{F, ex});
			}
		}).start();
	}

	public i(Object glide, j requestManager, Class<?> resourceClass, Context context) {}

}
