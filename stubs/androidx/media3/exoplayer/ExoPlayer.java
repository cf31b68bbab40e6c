// Stand-in for androidx.media3.exoplayer.ExoPlayer: the player interface; H1.E is the device.
package androidx.media3.exoplayer;

public interface ExoPlayer extends androidx.media3.common.Player {
}
