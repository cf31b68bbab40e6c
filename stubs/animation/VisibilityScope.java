// Stand-in name for androidx.compose.animation.AnimatedVisibilityScope: nothing is animated (m.k_2
// under another name).
package animation;

public interface VisibilityScope extends m.k_2 {
}
