// Stand-in name for androidx.compose.animation.AnimatedVisibilityScope: nothing is animated.
package animation;

public interface VisibilityScope {
}
