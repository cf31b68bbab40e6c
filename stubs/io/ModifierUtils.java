// Stand-in name for kotlin.io.CloseableKt: closeFinally, handed on to the real class.
// (Its Compose members clip/clipToShape are not kotlin stdlib and are not written here.)
// io.Closeables and H3.i_2's j are the same helper.
package io;

public class ModifierUtils {
    protected ModifierUtils() {
    }

    // Closes the resource; a failure while closing is added to cause as a suppressed exception.
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
