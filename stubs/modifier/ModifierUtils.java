// Stand-in name for kotlin.io.CloseableKt (closeFinally), as io.CloseableKt is under another name:
// hands the call on to the real class.
package modifier;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
