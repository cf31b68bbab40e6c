/*
 * Maps each route type to the plan state shown while that route is tried.
 */
package app.routing;

import app.p2p.PlanState;
import app.p2p.RouteType;

/**
 * The plan state while a route is being tried.
 */
public final class RouteStates {
    private RouteStates() {
    }

    public static PlanState planStateFor(RouteType route) {
        switch (route) {
            case P2P_LOCAL:
                return PlanState.TRYING_P2P_LOCAL;
            case PROXY_PRIMARY:
                return PlanState.TRYING_PROXY_PRIMARY;
            case PROXY_SECONDARY:
                return PlanState.TRYING_PROXY_SECONDARY;
            // DIRECT_EMERGENCY and any route type added later land here; a null route throws
            // NullPointerException at the switch.
            default:
                return PlanState.TRYING_DIRECT_EMERGENCY;
        }
    }
}
