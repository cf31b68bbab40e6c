/*
 * Holds media route switches, per-route timeouts, two proxy endpoint settings and circuit breaker
 * settings in final fields, compared by value through equals and hashCode over all fourteen
 * fields. The full constructor rejects null list and object arguments. The masked constructor
 * first replaces chosen arguments with defaults, and the static DEFAULT is built with every masked
 * default applied. MediaRouteRegistry builds its fallback configuration from DEFAULT's fields, and
 * the circuitBreaker field is what route failure handling hands to CircuitStateRegistry.
 */
package app.p2p;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MediaRouteConfig {
   public final boolean p2pEnabled;
   public final boolean proxyPrimaryEnabled;
   public final boolean proxySecondaryEnabled;
   public final boolean directEmergencyEnabled;
   public final boolean emergencyDisableAll;
   /**
    * Must be non-null; equals compares it as a list, so two configs holding the same route types
    * in a different order are not equal.
    */
   public final List<RouteType> order;
   public final long p2pTimeoutMs;
   public final long proxyPrimaryTimeoutMs;
   public final long proxySecondaryTimeoutMs;
   public final long directTimeoutMs;
   public final ProxyEndpointConfig proxyPrimary;
   public final ProxyEndpointConfig proxySecondary;
   public final boolean proxyFailoverEnabled;
   /**
    * Passed to CircuitStateRegistry.getBreaker when a proxy route fails, starts playing or is
    * checked for availability.
    */
   public final CircuitBreakerConfig circuitBreaker;
   public static final MediaRouteConfigCompanion Companion = new MediaRouteConfigCompanion();
   /**
    * Used when bit 32 of the masked constructor's mask is set, so DEFAULT holds this same list
    * instance.
    */
   public static final List<RouteType> defaultOrder = M3.n_2.c0(new RouteType[]{RouteType.P2P_LOCAL, RouteType.PROXY_PRIMARY, RouteType.PROXY_SECONDARY, RouteType.DIRECT_EMERGENCY});
   public static final MediaRouteConfig DEFAULT;

   static {
      // 16383 is 0x3FFF, bits 1 through 8192, so every masked argument is replaced and the nulls
      // passed here never reach the null checks: DEFAULT ends up with P2P off, both proxies on,
      // direct off, the default order, 12000 ms proxy timeouts, failover on and a
      // CircuitBreakerConfig(3, 60000L).
      DEFAULT = new MediaRouteConfig(false, false, false, false, null, 0L, 0L, null, null, false, null, 16383);
   }

   /**
    * Each reference argument is checked with Intrinsics.checkNotNullParameter before any field is
    * set, so a null order, endpoint or breaker config throws and no instance is built.
    */
   public MediaRouteConfig(boolean p2pEnabled, boolean proxyPrimaryEnabled, boolean proxySecondaryEnabled, boolean directEmergencyEnabled, boolean emergencyDisableAll, List<RouteType> order, long p2pTimeoutMs, long proxyPrimaryTimeoutMs, long proxySecondaryTimeoutMs, long directTimeoutMs, ProxyEndpointConfig proxyPrimary, ProxyEndpointConfig proxySecondary, boolean proxyFailoverEnabled, CircuitBreakerConfig circuitBreaker) {
      Intrinsics.checkNotNullParameter(order, "order");
      Intrinsics.checkNotNullParameter(proxyPrimary, "proxyPrimary");
      Intrinsics.checkNotNullParameter(proxySecondary, "proxySecondary");
      Intrinsics.checkNotNullParameter(circuitBreaker, "circuitBreaker");
      this.p2pEnabled = p2pEnabled;
      this.proxyPrimaryEnabled = proxyPrimaryEnabled;
      this.proxySecondaryEnabled = proxySecondaryEnabled;
      this.directEmergencyEnabled = directEmergencyEnabled;
      this.emergencyDisableAll = emergencyDisableAll;
      this.order = order;
      this.p2pTimeoutMs = p2pTimeoutMs;
      this.proxyPrimaryTimeoutMs = proxyPrimaryTimeoutMs;
      this.proxySecondaryTimeoutMs = proxySecondaryTimeoutMs;
      this.directTimeoutMs = directTimeoutMs;
      this.proxyPrimary = proxyPrimary;
      this.proxySecondary = proxySecondary;
      this.proxyFailoverEnabled = proxyFailoverEnabled;
      this.circuitBreaker = circuitBreaker;
   }

   /**
    * Compares fields in declaration order, booleans and longs by value and the list and config
    * objects through Intrinsics.areEqual, returning false at the first difference.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaRouteConfig)) {
         return false;
      } else {
         MediaRouteConfig config = (MediaRouteConfig)other;
         if (this.p2pEnabled != config.p2pEnabled) {
            return false;
         } else if (this.proxyPrimaryEnabled != config.proxyPrimaryEnabled) {
            return false;
         } else if (this.proxySecondaryEnabled != config.proxySecondaryEnabled) {
            return false;
         } else if (this.directEmergencyEnabled != config.directEmergencyEnabled) {
            return false;
         } else if (this.emergencyDisableAll != config.emergencyDisableAll) {
            return false;
         } else if (!Intrinsics.areEqual(this.order, config.order)) {
            return false;
         } else if (this.p2pTimeoutMs != config.p2pTimeoutMs) {
            return false;
         } else if (this.proxyPrimaryTimeoutMs != config.proxyPrimaryTimeoutMs) {
            return false;
         } else if (this.proxySecondaryTimeoutMs != config.proxySecondaryTimeoutMs) {
            return false;
         } else if (this.directTimeoutMs != config.directTimeoutMs) {
            return false;
         } else if (!Intrinsics.areEqual(this.proxyPrimary, config.proxyPrimary)) {
            return false;
         } else if (!Intrinsics.areEqual(this.proxySecondary, config.proxySecondary)) {
            return false;
         } else if (this.proxyFailoverEnabled != config.proxyFailoverEnabled) {
            return false;
         } else {
            return Intrinsics.areEqual(this.circuitBreaker, config.circuitBreaker);
         }
      }
   }

   /**
    * Folds all fourteen fields in the same order as equals with the multiply-by-31 step, so equal
    * configs hash equally; the object fields are dereferenced directly, relying on the
    * constructor's null checks.
    */
   public int hashCode() {
      int p2pHash = Boolean.hashCode(this.p2pEnabled);
      int primaryHash = Boolean.hashCode(this.proxyPrimaryEnabled);
      int secondaryHash = Boolean.hashCode(this.proxySecondaryEnabled);
      int directHash = Boolean.hashCode(this.directEmergencyEnabled);
      int emergencyHash = Boolean.hashCode(this.emergencyDisableAll);
      return ((((((((((((p2pHash * 31 + primaryHash) * 31 + secondaryHash) * 31 + directHash) * 31 + emergencyHash) * 31 + this.order.hashCode()) * 31 + Long.hashCode(this.p2pTimeoutMs)) * 31 + Long.hashCode(this.proxyPrimaryTimeoutMs)) * 31 + Long.hashCode(this.proxySecondaryTimeoutMs)) * 31 + Long.hashCode(this.directTimeoutMs)) * 31 + this.proxyPrimary.hashCode()) * 31 + this.proxySecondary.hashCode()) * 31 + Boolean.hashCode(this.proxyFailoverEnabled)) * 31 + this.circuitBreaker.hashCode();
   }

   public String toString() {
      return "MediaRouteConfig(p2pEnabled=" + this.p2pEnabled + ", proxyPrimaryEnabled=" + this.proxyPrimaryEnabled + ", proxySecondaryEnabled=" + this.proxySecondaryEnabled + ", directEmergencyEnabled=" + this.directEmergencyEnabled + ", emergencyDisableAll=" + this.emergencyDisableAll + ", order=" + this.order + ", p2pTimeoutMs=" + this.p2pTimeoutMs + ", proxyPrimaryTimeoutMs=" + this.proxyPrimaryTimeoutMs + ", proxySecondaryTimeoutMs=" + this.proxySecondaryTimeoutMs + ", directTimeoutMs=" + this.directTimeoutMs + ", proxyPrimary=" + this.proxyPrimary + ", proxySecondary=" + this.proxySecondary + ", proxyFailoverEnabled=" + this.proxyFailoverEnabled + ", circuitBreaker=" + this.circuitBreaker + ")";
   }

   // each set bit of defaultsMask replaces the matching argument with its default value
   public MediaRouteConfig(boolean p2pEnabled, boolean proxyPrimaryEnabled, boolean proxySecondaryEnabled, boolean directEmergencyEnabled, List<RouteType> order, long proxyPrimaryTimeoutMs, long proxySecondaryTimeoutMs, ProxyEndpointConfig proxyPrimary, ProxyEndpointConfig proxySecondary, boolean proxyFailoverEnabled, CircuitBreakerConfig circuitBreaker, int defaultsMask) {
      // Bits 16, 64 and 512 are never read: emergencyDisableAll, p2pTimeoutMs and directTimeoutMs
      // have no parameter here and are always false, 8000 and 15000. Example: mask 3 forces P2P
      // off and the primary proxy on but keeps every other argument as passed. Default endpoint
      // and breaker configs are created anew on each call.
      this((defaultsMask & 1) != 0 ? false : p2pEnabled,
            (defaultsMask & 2) != 0 ? true : proxyPrimaryEnabled,
            (defaultsMask & 4) != 0 ? true : proxySecondaryEnabled,
            (defaultsMask & 8) != 0 ? false : directEmergencyEnabled,
            false,
            (defaultsMask & 32) != 0 ? defaultOrder : order,
            8000L,
            (defaultsMask & 128) != 0 ? 12000L : proxyPrimaryTimeoutMs,
            (defaultsMask & 256) != 0 ? 12000L : proxySecondaryTimeoutMs,
            15000L,
            (defaultsMask & 1024) != 0 ? new ProxyEndpointConfig() : proxyPrimary,
            (defaultsMask & 2048) != 0 ? new ProxyEndpointConfig() : proxySecondary,
            (defaultsMask & 4096) != 0 ? true : proxyFailoverEnabled,
            (defaultsMask & 8192) != 0 ? new CircuitBreakerConfig(3, 60000L) : circuitBreaker);
   }
}
