package app.home2;

/**
 * Outcome of TokenVerifier.verify: ValidResult or InvalidResult.
 */
public interface PlanState {
}
