/*
 * Walks an ordered list of route entries for one content id, tracking the current index, when that
 * route started and a PlanState. start picks the first usable entry. fallbackOnFailure handles
 * failures before playback and onPlayerError handles those after it; both record the failure with
 * MediaRouteRegistry, log an event and move to the next usable entry or to FAILED. onPlaying marks
 * success and resets a proxy's circuit breaker.
 */
package app.p2p;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.discovery.ValueSupplier;
import app.routing.RouteStates;
import kotlin.jvm.functions.Function0;

public final class RoutePlan {
   public final List<RouteEntry> plan;
   public final String contentId;
   public final Function0<Object> clock;
   public int currentIndex;
   public long routeStartTime;
   public PlanState state;
   /**
    * One RouteEvent per outcome, appended in call order; nothing in this class removes entries.
    */
   public final ArrayList<RouteEvent> events;

   public RoutePlan(List<RouteEntry> plan, String contentId) {
      super();
      ValueSupplier clock = new ValueSupplier(1);
      this.plan = plan;
      this.contentId = contentId;
      this.clock = clock;
      this.state = PlanState.IDLE;
      this.events = new ArrayList<>();
      this.currentIndex = -1;
   }

   public final RouteEntry currentRoute() {
      return (RouteEntry)M3.m_2.t0(this.currentIndex, this.plan);
   }

   public final RouteEntry start() {
      List<RouteEntry> plan = this.plan;
      // An empty plan fails without touching currentIndex. Otherwise the search result is stored
      // first, so a failed search leaves currentIndex at -1.
      if (plan.isEmpty() || (this.currentIndex = this.findNextAvailable(0)) < 0) {
         this.state = PlanState.FAILED;
         return null;
      }

      this.routeStartTime = ((Number)this.clock.invoke()).longValue();
      // routeStartTime is stamped here, and recordEvent later measures the attempt's duration from
      // it.
      this.state = RouteStates.planStateFor(plan.get(this.currentIndex).type);
      return plan.get(this.currentIndex);
   }

   public final RouteEntry onPlayerError(String errorCode) {
      // Errors count here only once the route is PLAYING; in any other state this returns null and
      // changes nothing.
      if (this.state != PlanState.PLAYING) {
         return null;
      }

      RouteEntry failed = this.currentRoute();
      if (failed != null) {
         // The search starts after the failed index, so earlier entries are never retried. It also
         // runs before recordFailure updates the failed route's breaker.
         int nextIndex = this.findNextAvailable(this.currentIndex + 1);
         RouteEntry next = (RouteEntry)M3.m_2.t0(nextIndex, this.plan);
         RouteType failedRoute = failed.type;
         MediaRouteRegistry.recordFailure(failedRoute);
         if (failedRoute == RouteType.P2P_LOCAL) {
            Object nextRoute;
            if (next == null || (nextRoute = next.type) == null) {
               nextRoute = "NONE";
            }

            DebugLog.log("FALLBACK from=P2P_LOCAL to=" + nextRoute + " reason=PLAYER_ERROR error=" + errorCode);
         }

         String outcome;
         // The outcome is advance_to_<type> when a next entry exists, and no_more_routes
         // otherwise.
         if (next == null || (outcome = "advance_to_" + next.type) == null) {
            outcome = "no_more_routes";
         }

         this.recordEvent(failed, "failed", errorCode, outcome, false);
         if (next != null) {
            this.currentIndex = nextIndex;
            this.routeStartTime = ((Number)this.clock.invoke()).longValue();
            this.state = RouteStates.planStateFor(next.type);
            return next;
         }
      }

      // Reached when there is no current route or no later usable entry.
      this.state = PlanState.FAILED;
      return null;
   }

   public final RouteEntry fallbackOnFailure(String error, boolean timedOut) {
      PlanState current = this.state;
      // Ignored while PLAYING or CANCELLED, returning null with no state change. A null error is
      // logged as UNAVAILABLE but stored as null in the event. Example: for plan P2P_LOCAL,
      // PROXY_PRIMARY, PROXY_SECONDARY, a P2P timeout with the primary breaker open moves to index
      // 2 with outcome advance_to_PROXY_SECONDARY.
      if (current != PlanState.PLAYING && current != PlanState.CANCELLED) {
         RouteEntry failed = this.currentRoute();
         if (failed != null) {
            int nextIndex = this.findNextAvailable(this.currentIndex + 1);
            RouteEntry next = (RouteEntry)M3.m_2.t0(nextIndex, this.plan);
            RouteType failedRoute = failed.type;
            MediaRouteRegistry.recordFailure(failedRoute);
            if (failedRoute == RouteType.P2P_LOCAL) {
               String reason = timedOut ? "TIMEOUT" : "PLAYER_ERROR";
               Object nextRoute;
               if (next == null || (nextRoute = next.type) == null) {
                  nextRoute = "NONE";
               }

               String errorText = error == null ? "UNAVAILABLE" : error;
               DebugLog.log("FALLBACK from=P2P_LOCAL to=" + nextRoute + " reason=" + reason + " error=" + errorText);
            }

            String outcome;
            if (next == null || (outcome = "advance_to_" + next.type) == null) {
               outcome = "no_more_routes";
            }

            this.recordEvent(failed, "failed", error, outcome, timedOut);
            if (next != null) {
               this.currentIndex = nextIndex;
               this.routeStartTime = ((Number)this.clock.invoke()).longValue();
               this.state = RouteStates.planStateFor(next.type);
               return next;
            }
         }

         this.state = PlanState.FAILED;
         return null;
      }

      return null;
   }

   public final void onPlaying() {
      // A cancelled plan stays cancelled, and without a current route the state is not set to
      // PLAYING.
      if (this.state == PlanState.CANCELLED) {
         return;
      }

      RouteEntry current = this.currentRoute();
      if (current == null) {
         return;
      }

      this.recordEvent(current, "playing", null, null, false);
      RouteType route = current.type;
      if (route == RouteType.PROXY_PRIMARY || route == RouteType.PROXY_SECONDARY) {
         // a working proxy closes its circuit breaker again
         CircuitState breaker = CircuitStateRegistry.getBreaker(route, MediaRouteRegistry.currentConfig().circuitBreaker);
         synchronized (breaker) {
            breaker.failureCount = 0;
            breaker.openedAtMs = -1L;
            breaker.probing = false;
         }
      }

      this.state = PlanState.PLAYING;
   }

   public final int findNextAvailable(int from) {
      int size = this.plan.size();
      for (; from < size; from++) {
         RouteType route = this.plan.get(from).type;
         // Any route other than the two proxies is usable at once; a proxy is considered only when
         // routeStatus has no entry for it or marks it AVAILABLE.
         if (route != RouteType.PROXY_PRIMARY && route != RouteType.PROXY_SECONDARY) {
            return from;
         }

         RouteAvailability availability = (RouteAvailability)((Map)MediaRouteRegistry.routeStatus.get()).get(route);
         if (availability == null || availability == RouteAvailability.AVAILABLE) {
            CircuitState breaker = CircuitStateRegistry.getBreaker(route, MediaRouteRegistry.currentConfig().circuitBreaker);
            BreakerDecision decision;
            synchronized (breaker) {
               // Example with openDurationMs 60000 and openedAtMs 100000: at clock 130000 the gap
               // is 30000, so OPEN. At 170000 the gap is 70000, so HALF_OPEN and probing is set,
               // and later searches see OPEN until a success or failure clears probing.
               if (breaker.openedAtMs < 0L) {
                  decision = BreakerDecision.ALLOWED;
               } else if (((Number)breaker.limiter.invoke()).longValue() - breaker.openedAtMs < breaker.config.openDurationMs || breaker.probing) {
                  decision = BreakerDecision.OPEN;
               } else {
                  // the open period is over: let a single probe through
                  breaker.probing = true;
                  decision = BreakerDecision.HALF_OPEN;
               }
            }

            if (decision != BreakerDecision.OPEN) {
               return from;
            }
         }
      }

      return -1;
   }

   public final void recordEvent(RouteEntry entry, String status, String error, String detail, boolean timedOut) {
      ArrayList<RouteEvent> events = this.events;
      long startTime = this.routeStartTime;
      long now = ((Number)this.clock.invoke()).longValue();
      // Negative elapsed time is clamped to 0; the event keeps the route's start time and this
      // plan's content id.
      long duration = Math.max(now - this.routeStartTime, 0L);
      String contentId = this.contentId;
      RouteType route = entry.type;
      events.add(new RouteEvent(route, contentId, startTime, duration, status, error, detail, timedOut));
   }
}
