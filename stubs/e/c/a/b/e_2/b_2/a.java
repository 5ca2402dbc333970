// Stand-in for an obfuscated event bus.
package e.c.a.b.e_2.b_2;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class a {

	static final Set<Object> subscribers = new CopyOnWriteArraySet<>();

	public static void b(Object subscriber) {
		subscribers.add(subscriber);
	}

	public static void post(Object event) {
		new Handler(Looper.getMainLooper()).post(() -> {
			for (Object subscriber : subscribers) {
				try {
					subscriber.getClass().getMethod("onEvent", event.getClass()).invoke(subscriber, event);
				} catch (ReflectiveOperationException ex) {
					e.c.a.b.j.a(new Object[]{ex});
				}
			}
		});
	}

}
