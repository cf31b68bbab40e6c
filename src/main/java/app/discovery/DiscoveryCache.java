/*
 * Maps each service to one cached result. put replaces the result and only clear removes it.
 * Expired entries stay in the map, but get hides them.
 */
package app.discovery;

import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * The last discovery result of each service, kept until its expiry.
 */
public final class DiscoveryCache {
    public static final Companion Companion = new Companion();

    private final ConcurrentHashMap<ServiceType, CachedResult> entries = new ConcurrentHashMap<>();

    /** The cached result for the service, or null when there is none or it has expired at nowMs. */
    public CachedResult get(ServiceType service, long nowMs) {
        CachedResult cached = entries.get(service);
        // An expiry at or before nowMs counts as expired: expiresAt 1000 at nowMs 1000 gives null,
        // so a result with a zero ttl is never served.
        if (cached == null || cached.expiresAt <= nowMs) {
            return null;
        }
        return cached;
    }

    public void put(CachedResult cached) {
        entries.put(cached.result.service, cached);
    }

    public void clear() {
        entries.clear();
    }

    public static final class Companion {
        // Dot-separated labels of letters, digits and inner hyphens, at least two labels, 253
        // characters at most.
        private static final Pattern HOST = Pattern.compile("^(?=.{1,253}$)[a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?(\\.[a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?)+$");

        /** True for a lower-case DNS host name; IP literals and single labels are not host names here. */
        public boolean isValidHost(String host) {
            // The pattern alone accepts strings made only of digits and dots, and this second test
            // rejects them. Upper-case letters fail the pattern.
            return HOST.matcher(host).matches() && !host.matches("^[0-9.]+$");
        }
    }
}
