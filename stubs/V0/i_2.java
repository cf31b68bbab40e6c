// Stand-in name for the DisposableEffectResult that a Popup's position effect returns (nothing to
// undo).
package V0;

public final class i_2 implements androidx.compose.runtime.DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
