/*
 * Settings for one proxy endpoint: enablement, base URL, timeout, health path and weight, with
 * value equality over all five. The no-arg constructor yields the same defaults that parseEndpoint
 * uses for an absent endpoint.
 */
package app.p2p;

import kotlin.jvm.internal.Intrinsics;
import k.ComposerUtils;
import C.LogLineBuilder;

public final class ProxyEndpointConfig {

    public final boolean enabled;

    public final String baseUrl;

    /**
     * Milliseconds; parseEndpoint passes any non-default value through G with 1000 and 30000
     * first.
     */
    public final long timeoutMs;

    public final String healthPath;

    /**
     * parseEndpoint gives 100 by default and otherwise passes the value through F with 1 and 100.
     */
    public final int weight;

    public ProxyEndpointConfig() {
        this(false, "", 12000L, "/health", 100);
    }

    public ProxyEndpointConfig(boolean enabled, String baseUrl, long timeoutMs, String healthPath, int weight) {
        // Both strings must be non-null; a null one throws before any field is set.
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(healthPath, "healthPath");
        this.enabled = enabled;
        this.baseUrl = baseUrl;
        this.timeoutMs = timeoutMs;
        this.healthPath = healthPath;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProxyEndpointConfig)) {
            return false;
        }
        ProxyEndpointConfig proxyEndpointConfig = (ProxyEndpointConfig) other;
        return this.enabled == proxyEndpointConfig.enabled &&
            Intrinsics.areEqual(this.baseUrl, proxyEndpointConfig.baseUrl) &&
            this.timeoutMs == proxyEndpointConfig.timeoutMs &&
            Intrinsics.areEqual(this.healthPath, proxyEndpointConfig.healthPath) &&
            this.weight == proxyEndpointConfig.weight;
    }

    @Override
    public final int hashCode() {
        // Folds enabled, baseUrl, timeoutMs, healthPath and weight in that order with factor 31,
        // the same fields that equals compares.
        return Integer.hashCode(this.weight) + LogLineBuilder.addStringHash(this.healthPath, ComposerUtils.addLongHash(LogLineBuilder.addStringHash(this.baseUrl, Boolean.hashCode(this.enabled) * 31, 31), 31, this.timeoutMs), 31);
    }

    @Override
    public final String toString() {
        return "ProxyEndpointConfig(enabled=" + this.enabled +
            ", baseUrl=" + this.baseUrl +
            ", timeoutMs=" + this.timeoutMs +
            ", healthPath=" + this.healthPath +
            ", weight=" + this.weight + ")";
    }
}
