// Stand-in for an obfuscated thread library.
package e.g.a;

public class b_2 implements e.g.a.c.b_2 {
}
