/*
 * Mutable breaker state kept per route: a failure counter, an opened time that starts at -1, a
 * probing flag, the route's config, and a limiter created per instance.
 */
package app.p2p;

import app.discovery.ValueSupplier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class CircuitState {

    public final Function0<Object> limiter;

    public final CircuitBreakerConfig config;

    public int failureCount;

    public long openedAtMs;

    public boolean probing;

    public CircuitState(CircuitBreakerConfig config) {
        ValueSupplier supplier = new ValueSupplier(2);
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        this.limiter = supplier;
        this.openedAtMs = -1L;
    }
}
