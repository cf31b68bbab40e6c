/*
 * Holds the single shared instance a, with no state of its own.
 */
package y1;

public final class c_2 {
    public static final c_2 a = new c_2();
}
