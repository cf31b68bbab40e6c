/*
 * Immutable definition of one service: whether it is enabled, its candidate hosts, an HTTPS-only
 * switch, the permitted ports and a TTL in seconds, with value equality and a text form.
 */
package app.discovery;

import kotlin.jvm.internal.Intrinsics;

import C.j_2;

import k.o_2;

import java.util.List;
import java.util.Set;

public final class ServiceDefinition {
    public final boolean enabled;
    public final List hosts;
    public final boolean httpsOnly;
    /**
     * Declared Set<Integer> in the constructor but stored raw; the reference is kept as given, so
     * changes the caller makes to that set later show up here.
     */
    public final Set allowedPorts;
    public final long ttlSeconds;

    public ServiceDefinition(boolean enabled, List hosts, boolean httpsOnly, Set<Integer> allowedPorts, long ttlSeconds) {
        this.enabled = enabled;
        this.hosts = hosts;
        this.httpsOnly = httpsOnly;
        this.allowedPorts = allowedPorts;
        this.ttlSeconds = ttlSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceDefinition)) {
            return false;
        }
        ServiceDefinition serviceDefinition = (ServiceDefinition) obj;
        // Fields are compared in declaration order, with null-safe equality for the list and set,
        // so the same hosts in a different order make two definitions unequal.
        if (this.enabled == serviceDefinition.enabled && Intrinsics.areEqual(this.hosts, serviceDefinition.hosts) && this.httpsOnly == serviceDefinition.httpsOnly && Intrinsics.areEqual(this.allowedPorts, serviceDefinition.allowedPorts) && this.ttlSeconds == serviceDefinition.ttlSeconds) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // allowedPorts.hashCode() is called directly, so allowedPorts must be non-null when
        // hashing.
        return Long.hashCode(this.ttlSeconds) + ((this.allowedPorts.hashCode() + o_2.d(o_2.c(Boolean.hashCode(this.enabled) * 31, 31, this.hosts), 31, this.httpsOnly)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ServiceDefinition(enabled=");
        sb.append(this.enabled);
        sb.append(", hosts=");
        sb.append(this.hosts);
        sb.append(", httpsOnly=");
        sb.append(this.httpsOnly);
        sb.append(", allowedPorts=");
        sb.append(this.allowedPorts);
        sb.append(", ttlSeconds=");
        return j_2.g(this.ttlSeconds, ")", sb);
    }
}
