/*
 * Called for each key that flush evicts, after its file delete has been attempted.
 */
package com.alravo.core.utils.libcore.io;

public interface DiskLruCacheListener {
    void onEntryRemoved(String key);
}
