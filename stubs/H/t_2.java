// Stand-in name for an R8-merged runnable; kind 4 is DefaultAnalyticsCollector.release's, which
// lets go of the collector's listeners.
package H;

public final class t_2 implements Runnable {
    public final int kind;
    public final Object target;

    public t_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((I1.j_2) target).f.d();
        }
    }
}
