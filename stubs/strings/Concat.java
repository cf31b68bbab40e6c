// Stand-in name for an R8-outlined string concatenation: prefix + value.
package strings;

public final class Concat {
    private Concat() {
    }

    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }
}
