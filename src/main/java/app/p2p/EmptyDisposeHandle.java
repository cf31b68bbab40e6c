/*
 * Gives effects with no cleanup a dispose handle whose a() does nothing; a() doesn't read kind.
 */
package app.p2p;

/** The dispose handle of an effect that has nothing to undo. */
public final class EmptyDisposeHandle implements L.I_2 {
    public final int kind;

    public EmptyDisposeHandle(int kind) {
        this.kind = kind;
    }

    @Override
    public void a() {
    }
}
