// Stand-in name for a closeQuietly helper next to kotlin.io.CloseableKt: closes the resource, ignoring
// null and any failure while closing.
package io;

public class Closeables {
    protected Closeables() {
    }

    public static void closeQuietly(java.io.Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException ignored) {
            // nothing to do: quiet close
        } catch (java.io.IOException ignored) {
            // nothing to do: quiet close
        }
    }
}
