/*
 * Wraps a single query as a Callable so it can be submitted to an executor and its result read
 * back.
 */
package com.alravo.core.p2p;

import com.alravo.core.tracking.TrackerClient;

import java.util.concurrent.Callable;

public final class PlayerPositionTask implements Callable {
    // 0 queries the scheduler, anything else queries the tracker.
    public final int dispatchType;
    public final Object payload;

    public PlayerPositionTask(int type, Object scheduler) {
        dispatchType = type;
        payload = scheduler;
    }

    @Override
    public final Object call() {
        switch (dispatchType) {
            case 0:
                // payload is cast to the class matching dispatchType, so a mismatched object
                // raises ClassCastException inside call.
                return BtScheduler.getBufferedDuration((BtScheduler) payload);
            default:
                return TrackerClient.getCurrentPlayerPosition((TrackerClient) payload);
        }
    }
}
