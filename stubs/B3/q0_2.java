// Stand-in name for an R8-merged DisposableEffectResult of androidx.compose.animation: on
// dispose, kind 4 takes the item off its holder's shown items, kind 5 the child transition off its
// parent, kind 6 the animation off its transition.
package B3;

public final class q0_2 implements androidx.compose.runtime.DisposableEffectResult {
    public final Object owner;
    public final int kind;
    public final Object value;

    public q0_2(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 4:
                ((n.J_2) owner).a.remove(value);
                break;
            case 5:
                ((n.h0_2) owner).j.remove(value);
                break;
            default:
                ((n.h0_2) owner).animations.remove(value);
                break;
        }
    }
}
