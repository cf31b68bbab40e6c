/*
 * Runs one of two Synthesizer buffer cleanups as a Runnable, chosen by the type given at
 * construction.
 */
package com.alravo.core.p2p;

public final class TaskRunnable implements Runnable {
    // 0 clears finished buffers, anything else clears all buffers.
    public final int dispatchType;
    public final Synthesizer owner;

    public TaskRunnable(Synthesizer payload, int type) {
        dispatchType = type;
        owner = payload;
    }

    @Override
    public final void run() {
        // Any value other than 0, not just 1, takes the full clear.
        switch (dispatchType) {
            case 0:
                Synthesizer.clearFinishedBuffers(owner);
                return;
            default:
                Synthesizer.clearBuffers(owner);
        }
    }
}
