// Stand-in name for androidx.compose.ui.platform.ViewConfiguration (d = maximumFlingVelocity).
package x0;

/**
 * Declares only the maximum fling velocity, where Compose's ViewConfiguration also gives
 * long-press and double-tap timeouts and touch slop.
 */
public interface T0 {
    float d();
}
