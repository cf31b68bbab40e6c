// Stand-in name for an R8-merged foundation class; SwitchLambda kind 1 only casts to it (the
// selectable handed to A4.k_2.x with a pointer change's position).
package D;

public class q_2 {
    // ExoPlayerImpl.release's event (kind 13: the release timed out).
    public int kind;

    public q_2() {
    }

    public q_2(int kind) {
        this.kind = kind;
    }
}
