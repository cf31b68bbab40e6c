/*
 * A thin wrapper over one ConcurrentHashMap, so get, put and remove from several threads need no
 * outer lock; a null key or value throws, as ConcurrentHashMap requires.
 */
package com.alravo.core.p2p;

import java.util.concurrent.ConcurrentHashMap;

/** Running loads by "level-sn" key: Synthesizers in one table, HTTP streams in the other. */
public final class Counter<T> {
    public final ConcurrentHashMap<String, T> items = new ConcurrentHashMap<>();

    public T get(String key) {
        return items.get(key);
    }

    public void put(String key, T value) {
        items.put(key, value);
    }

    public T remove(String key) {
        return items.remove(key);
    }
}
