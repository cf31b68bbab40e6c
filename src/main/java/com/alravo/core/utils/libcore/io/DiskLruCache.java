/*
 * Keeps one file per key in a directory and tracks each file's length in an access-ordered map.
 * open rebuilds that map from the files on disk. get opens a read stream. Writes go through an
 * editor whose temp file commit renames into place and adds to the size. Eviction runs only in
 * flush, not on commit, so the total can exceed maxSize until flush is called.
 */
package com.alravo.core.utils.libcore.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A size-bounded cache of files in one directory, one file per key, evicted least recently used
 * first. A "journal" file holds the app version; another version empties the directory on open.
 */
public final class DiskLruCache {
    final File directory;
    private final long maxSize;
    /**
     * Values are file lengths in bytes. Only put touches the order here, so iteration runs from
     * the key whose last commit is oldest.
     */
    private final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(0, 0.75f, true);
    /**
     * Sum of the lengths held in entries. completeEdit and trimToSize keep it in step with the
     * map.
     */
    private long size;
    private boolean closed;
    public DiskLruCacheListener listener;

    private DiskLruCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    public static DiskLruCache open(File directory, int appVersion, long maxSize) throws IOException {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        DiskLruCache cache = new DiskLruCache(directory, maxSize);
        Files.createDirectories(directory.toPath());
        File journal = new File(directory, "journal");
        String version = String.valueOf(appVersion);
        // Existing files are kept only if the journal holds exactly this version's text. With a
        // missing journal or another version, such as "3" on disk when opening with 4, every file
        // except the journal is deleted.
        boolean same = journal.exists()
                && version.equals(new String(Files.readAllBytes(journal.toPath()), StandardCharsets.UTF_8));
        // listFiles returns files in no specified order, so the rebuilt entries start in no
        // particular recency order.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.equals(journal)) {
                    continue;
                }
                // A leftover .tmp file belongs to an edit that was never committed, and it is
                // always deleted.
                if (same && !file.getName().endsWith(".tmp")) {
                    cache.entries.put(file.getName(), file.length());
                    cache.size += file.length();
                } else {
                    file.delete();
                }
            }
        }
        // The journal is rewritten last, so it records the version that was just opened.
        Files.write(journal.toPath(), version.getBytes(StandardCharsets.UTF_8));
        return cache;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    public synchronized DiskLruCacheSnapshot get(String key) throws IOException {
        // A key's existence is checked against the map, not the disk. The caller must close the
        // stream in the returned snapshot.
        if (closed || !entries.containsKey(key)) {
            return null;
        }
        return new DiskLruCacheSnapshot(new FileInputStream(new File(directory, key)));
    }

    public synchronized DiskLruCacheEditor edit(String key) {
        // Returns null once the cache is closed. Otherwise each call creates a new editor.
        return closed ? null : new DiskLruCacheEditor(this, key);
    }

    synchronized void completeEdit(DiskLruCacheEditor editor, String key) throws IOException {
        if (closed) {
            throw new IllegalStateException("cache is closed");
        }
        File target = new File(directory, key);
        // A failed rename throws before the map and size change, so both keep matching the files
        // on disk.
        if (!editor.temp.renameTo(target)) {
            throw new IOException("rename failed " + target);
        }
        Long previous = entries.put(key, target.length());
        // Replacing a 300-byte entry with 500 bytes adds 500 - 300 = 200 to size; a new key adds
        // its whole length.
        size += target.length() - (previous == null ? 0 : previous);
    }

    public synchronized void flush() {
        // The only path to eviction, so callers flush after committing to bring the size back
        // under maxSize.
        trimToSize();
    }

    public synchronized void close() {
        // Only sets the flag. Afterwards get and edit return null and completeEdit throws, while
        // the files stay on disk.
        closed = true;
    }

    private void trimToSize() {
        // Example: with maxSize 1000 and size 1200, eldest entries of 150 and then 100 bytes are
        // removed, leaving 950.
        while (size > maxSize && !entries.isEmpty()) {
            Map.Entry<String, Long> eldest = entries.entrySet().iterator().next();
            entries.remove(eldest.getKey());
            size -= eldest.getValue();
            new File(directory, eldest.getKey()).delete();
            if (listener != null) {
                // The listener runs while the cache's lock is held, so it must not wait on another
                // thread that needs this cache.
                listener.onEntryRemoved(eldest.getKey());
            }
        }
    }
}
