/*
 * Logs each state change as its media3 number: 1 idle, 2 buffering, 3 ready, 4 ended.
 */
package app.p2p;

import androidx.media3.common.Player;

/** Logs the player's state changes into the P2P session figures (registered by PlayerViewBinder). */
public final class PlaybackStateListener implements Player.Listener {
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        P2pSessionStats.logEvent("PLAYBACK_STATE state=" + playbackState);
    }
}
