// Stand-in for an obfuscated thread library.
package e.g.a.c;

public interface b_2 {
}
