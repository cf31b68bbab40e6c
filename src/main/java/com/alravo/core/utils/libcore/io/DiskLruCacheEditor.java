/*
 * Writes go to key.tmp in the cache directory, so a half-written value never appears under its
 * key. commit renames the temp file over the key's file and updates the cache's size.
 */
package com.alravo.core.utils.libcore.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes one entry to a temporary file; commit puts it in place. */
public final class DiskLruCacheEditor {
    private final DiskLruCache cache;
    private final String key;
    final File temp;

    DiskLruCacheEditor(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.temp = new File(cache.directory, key + ".tmp");
    }

    public OutputStream newOutputStream() throws IOException {
        // Each call truncates the temp file. Close the stream before commit so that every byte is
        // on disk when the length is read.
        return new FileOutputStream(temp);
    }

    public void commit() throws IOException {
        cache.completeEdit(this, key);
    }
}
