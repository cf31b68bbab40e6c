/*
 * Immutable snapshot of a discovery configuration: a version, issue and expiry times in epoch
 * seconds, and a map of services, compared and hashed over all four fields.
 */
package app.discovery;

import N3.g_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import k.o_2;

public final class DiscoveryConfig {
    public final long version;
    public final long issuedAtEpochSec;
    public final long expiresAtEpochSec;
    public final Map services;

    public DiscoveryConfig(long version, long issuedAtEpochSec, long expiresAtEpochSec, g_2 services) {
        this.version = version;
        this.issuedAtEpochSec = issuedAtEpochSec;
        this.expiresAtEpochSec = expiresAtEpochSec;
        this.services = services;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscoveryConfig)) {
            return false;
        }
        DiscoveryConfig discoveryConfig = (DiscoveryConfig) obj;
        // The numeric fields are checked first; the services map is compared only when version and
        // both timestamps match, using null-safe equality.
        if (this.version == discoveryConfig.version && this.issuedAtEpochSec == discoveryConfig.issuedAtEpochSec && this.expiresAtEpochSec == discoveryConfig.expiresAtEpochSec && Intrinsics.areEqual(this.services, discoveryConfig.services)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds with Long.hashCode(version) * 31 and adds services.hashCode() at the end, so
        // services must be non-null when hashing.
        return this.services.hashCode() + o_2.b(o_2.b(Long.hashCode(this.version) * 31, 31, this.issuedAtEpochSec), 31, this.expiresAtEpochSec);
    }

    @Override
    public final String toString() {
        // Timestamps print as raw epoch-second numbers, not formatted times.
        return "DiscoveryConfig(version=" + this.version + ", issuedAtEpochSec=" + this.issuedAtEpochSec + ", expiresAtEpochSec=" + this.expiresAtEpochSec + ", services=" + this.services + ")";
    }
}
