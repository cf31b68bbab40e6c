/*
 * Value type for a candidate host and its priority, equal when both match; the port is always
 * reported as 443.
 */
package app.discovery;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceHost {
    public final String host;
    public final int priority;

    public ServiceHost(String host, int priority) {
        this.host = host;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceHost)) {
            return false;
        }
        ServiceHost serviceHost = (ServiceHost) obj;
        if (Intrinsics.areEqual(this.host, serviceHost.host) && this.priority == serviceHost.priority) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fixed port adds the same constant to every hash, so it changes no equality outcome;
        // equality still uses only host and priority.
        int port = 443;
        return Integer.hashCode(port) + n.j_2.a(this.priority, this.host.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ServiceHost(host=" + this.host + ", priority=" + this.priority + ", port=443)";
    }
}
