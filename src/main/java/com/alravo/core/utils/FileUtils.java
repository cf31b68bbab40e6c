/*
 * Closes a resource, does nothing for null, and swallows any exception that close throws.
 */
package com.alravo.core.utils;

import java.io.Closeable;

public final class FileUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
                // nothing to do
            }
        }
    }
}
