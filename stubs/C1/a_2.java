// Stand-in name for media3's Assertions/Log helpers: k = checkState, l = checkStateNotNull,
// t = Log.i.
package C1;

public final class a_2 {
    private a_2() {
    }

    public static void k(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static Object l(Object reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    public static void t(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
