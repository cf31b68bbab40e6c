/*
 * Answers the P2P engine's buffered-duration query from an AtomicLong that the progress monitor
 * updates on its own thread.
 */
package app.p2p;

import android.app.ActivityManager;

import com.alravo.core.p2p.PlayerInteractor;

import java.util.concurrent.atomic.AtomicLong;

/**
 * What the P2P engine asks of the player: how far ahead it has buffered, as the progress monitor
 * last measured it.
 */
public final class InteractorListener implements PlayerInteractor {
    public final AtomicLong playbackPosition;
    public final AtomicLong bufferedPosition;
    public final ActivityManager activityManager;

    public InteractorListener(AtomicLong playbackPosition, AtomicLong bufferedPosition, ActivityManager activityManager) {
        this.playbackPosition = playbackPosition;
        this.bufferedPosition = bufferedPosition;
        this.activityManager = activityManager;
    }

    @Override
    public Long onBufferedDuration() {
        // Returns the last stored value, boxed as a Long; the player itself is not queried here.
        return bufferedPosition.get();
    }
}
