// Stand-in for an obfuscated thread library.
package e.g.a;

public class a implements Runnable {

	public final Runnable task;

	public void run() {
		task.run();
	}

	public a(b_2 runner, Runnable task) {this.task = task;}

}
