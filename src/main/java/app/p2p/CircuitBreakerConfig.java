/*
 * Immutable pair of a failure threshold and an open duration in milliseconds, compared field by
 * field in equals and hashed consistently with it.
 */
package app.p2p;

public final class CircuitBreakerConfig {
    public final int failureThreshold;
    public final long openDurationMs;

    public CircuitBreakerConfig(int failureThreshold, long openDurationMs) {
        this.failureThreshold = failureThreshold;
        this.openDurationMs = openDurationMs;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof CircuitBreakerConfig)) {
            return false;
        }
        CircuitBreakerConfig other = (CircuitBreakerConfig) that;
        if (this.failureThreshold != other.failureThreshold) {
            return false;
        }
        return this.openDurationMs == other.openDurationMs;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.failureThreshold);
        // 31 times the threshold's hash plus the duration's hash; for threshold 3 and 1000 ms that
        // is 3 * 31 + 1000 = 1093.
        return Long.hashCode(this.openDurationMs) + (result * 31);
    }

    @Override
    public final String toString() {
        return "CircuitBreakerConfig(failureThreshold=" + this.failureThreshold + ", openDurationMs=" + this.openDurationMs + ')';
    }
}
