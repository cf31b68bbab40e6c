/*
 * Pairs a url with an expiry time as a value object; two entries are equal only when both url and
 * expiresAtMs match. The constructor rejects a null url at once, because hashCode dereferences it.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;

public final class UrlCacheEntry {
    public final A4.x_2 url;
    public final long expiresAtMs;

    public UrlCacheEntry(A4.x_2 url, long expiresAtMs) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.expiresAtMs = expiresAtMs;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrlCacheEntry)) {
            return false;
        }
        UrlCacheEntry urlCacheEntry = (UrlCacheEntry) other;
        A4.x_2 url = urlCacheEntry.url;
        return Intrinsics.areEqual(this.url, url) && this.expiresAtMs == urlCacheEntry.expiresAtMs;
    }

    public final int hashCode() {
        // Multiplies the hash of url.h by 31 and adds Long.hashCode of the expiry.
        return Long.hashCode(this.expiresAtMs) + (this.url.h.hashCode() * 31);
    }

    public final String toString() {
        return "Entry(url=" + this.url + ", expiresAtMs=" + this.expiresAtMs + ")";
    }
}
