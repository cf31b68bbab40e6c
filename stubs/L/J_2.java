// Stand-in name for androidx.compose.runtime.DisposableEffectScope: the receiver a DisposableEffect
// body gets; the body returns an L.I_2 that undoes it.
package L;

public class J_2 {
}
