/*
 * Immutable outcome of resolving one service: the chosen base URL and host id, whether it came
 * from cache, and a TTL in seconds, with value equality and a text form.
 */
package app.discovery;

import kotlin.jvm.internal.Intrinsics;

import C.j_2;

import k.o_2;

public final class DiscoveryResult {
    public final ServiceType service;
    public final String baseUrl;
    public final String hostId;
    public final boolean cacheHit;
    /**
     * No range is enforced here, so zero or negative values pass through unchanged.
     */
    public final long ttlSeconds;

    public DiscoveryResult(ServiceType service, String baseUrl, String hostId, boolean cacheHit, long ttlSeconds) {
        // A null baseUrl or hostId throws before any field is set; service is not checked.
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(hostId, "hostId");
        this.service = service;
        this.baseUrl = baseUrl;
        this.hostId = hostId;
        this.cacheHit = cacheHit;
        this.ttlSeconds = ttlSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscoveryResult)) {
            return false;
        }
        DiscoveryResult discoveryResult = (DiscoveryResult) obj;
        // service is compared with ==, so two results match only when they hold the very same
        // ServiceType instance; the strings use null-safe equality.
        if (this.service == discoveryResult.service && Intrinsics.areEqual(this.baseUrl, discoveryResult.baseUrl) && Intrinsics.areEqual(this.hostId, discoveryResult.hostId) && this.cacheHit == discoveryResult.cacheHit && this.ttlSeconds == discoveryResult.ttlSeconds) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // service.hashCode() is called directly, so hashing a result whose service is null throws.
        return Long.hashCode(this.ttlSeconds) + o_2.d(j_2.c(this.hostId, j_2.c(this.baseUrl, this.service.hashCode() * 31, 31), 31), 31, this.cacheHit);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DiscoveryResult(service=");
        sb.append(this.service);
        sb.append(", baseUrl=");
        sb.append(this.baseUrl);
        sb.append(", hostId=");
        sb.append(this.hostId);
        sb.append(", cacheHit=");
        sb.append(this.cacheHit);
        sb.append(", ttlSeconds=");
        return j_2.g(this.ttlSeconds, ")", sb);
    }
}
