// Stand-in name for an R8-merged DisposableEffectResult (kind 1: an effect with nothing to undo).
package B3;

public final class p0_2 implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;

    public p0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
