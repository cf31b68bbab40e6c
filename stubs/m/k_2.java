// Stand-in name for androidx.compose.animation.AnimatedVisibilityScope: nothing is animated, so the
// scope has nothing to give.
package m;

public interface k_2 {
}
