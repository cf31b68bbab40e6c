// Stand-in name for the condition lambda ExoPlayerImplInternal.release waits on (kind 3 = released).
package H1;

public final class n_2 {
    public final int kind;
    public final J_2 target;

    public n_2(int kind, J_2 target) {
        this.kind = kind;
        this.target = target;
    }
}
