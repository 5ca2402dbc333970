// Stand-in for an obfuscated activity-result library.
package c.a.e;

public interface b_2 {

	void a(Object result);

}
