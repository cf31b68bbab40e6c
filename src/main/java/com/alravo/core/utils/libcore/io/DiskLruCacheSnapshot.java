/*
 * Wraps the one stream that get opens in a one-element array. The reader must close it.
 */
package com.alravo.core.utils.libcore.io;

import java.io.InputStream;

/** An entry's stored value, opened for reading. */
public final class DiskLruCacheSnapshot {
    public final InputStream[] ins;

    DiskLruCacheSnapshot(InputStream in) {
        this.ins = new InputStream[]{in};
    }
}
