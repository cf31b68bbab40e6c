/*
 * Immutable pair of playlist text and its sequence number.
 */
package com.alravo.core.abs;

/** A live playlist's text and its media sequence number, as shared between peers. */
public final class PlaylistEntry {
    public final long time;
    public final String data;

    public PlaylistEntry(long seq, String data) {
        // time holds the seq argument.
        this.time = seq;
        this.data = data;
    }
}
