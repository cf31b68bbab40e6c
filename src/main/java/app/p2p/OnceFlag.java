/*
 * Latch where tryClaim returns true once, to the first eligible call only; later calls get false.
 */
package app.p2p;

public final class OnceFlag {

    public boolean claimed;

    public final boolean tryClaim(boolean eligible) {
        if (!eligible || this.claimed) {
            return false;
        }
        this.claimed = true;
        return true;
    }
}
