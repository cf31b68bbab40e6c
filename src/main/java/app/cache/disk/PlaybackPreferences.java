/*
 * An immutable set of seven playback settings: DNS provider, player, quality, stream type, a
 * buffer length and two flags. It has value-based equals, hashCode and toString.
 * SavePlaybackPreferences reads these fields and writes each one under its own key from
 * PreferenceKeys. copy builds a changed instance field by field and leaves the source instance as
 * it was.
 */
package app.cache.disk;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackPreferences {
    public final String dnsProvider;

    public final String player;

    public final String quality;

    public final String streamType;

    /**
     * No range is checked here, so any int, including zero or a negative value, is stored as
     * given.
     */
    public final int bufferSeconds;

    public final boolean fallbackMpv;

    public final boolean parentalControl;

    /**
     * Only the four strings are checked for null, through Kotlin's Intrinsics, which throws an
     * error naming the parameter. The int and the two booleans cannot be null.
     */
    public PlaybackPreferences(String dnsProvider, String player, String quality, String streamType, int bufferSeconds, boolean fallbackMpv, boolean parentalControl) {
        Intrinsics.checkNotNullParameter(dnsProvider, "dnsProvider");
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(streamType, "streamType");
        this.dnsProvider = dnsProvider;
        this.player = player;
        this.quality = quality;
        this.streamType = streamType;
        this.bufferSeconds = bufferSeconds;
        this.fallbackMpv = fallbackMpv;
        this.parentalControl = parentalControl;
    }

    // Each set bit of mask takes the value from the given instance instead of the argument.
    public static PlaybackPreferences copy(PlaybackPreferences playbackPreferences, String dnsProvider, String player, String quality, String streamType, int bufferSeconds, boolean fallbackMpv, boolean parentalControl, int mask) {
        // The bits map in declaration order: 1 dnsProvider, 2 player, 4 quality, 8 streamType, 16
        // bufferSeconds, 32 fallbackMpv, 64 parentalControl. For example, mask 48 (16+32) keeps
        // the instance's buffer length and fallback flag and takes the other five values from the
        // arguments. Bits above 64 have no effect.
        if ((mask & 1) != 0) {
            dnsProvider = playbackPreferences.dnsProvider;
        }
        if ((mask & 2) != 0) {
            player = playbackPreferences.player;
        }
        if ((mask & 4) != 0) {
            quality = playbackPreferences.quality;
        }
        if ((mask & 8) != 0) {
            streamType = playbackPreferences.streamType;
        }
        if ((mask & 16) != 0) {
            bufferSeconds = playbackPreferences.bufferSeconds;
        }
        if ((mask & 32) != 0) {
            fallbackMpv = playbackPreferences.fallbackMpv;
        }
        if ((mask & 64) != 0) {
            parentalControl = playbackPreferences.parentalControl;
        }

        // Calling getClass makes a null instance throw NullPointerException here, even when the
        // mask read nothing from it.
        playbackPreferences.getClass();

        // The strings are checked again after masking, because a clear bit keeps the caller's
        // argument, and that argument may be null.
        Intrinsics.checkNotNullParameter(dnsProvider, "dnsProvider");

        Intrinsics.checkNotNullParameter(player, "player");

        Intrinsics.checkNotNullParameter(quality, "quality");

        Intrinsics.checkNotNullParameter(streamType, "streamType");

        return new PlaybackPreferences(dnsProvider, player, quality, streamType, bufferSeconds, fallbackMpv, parentalControl);
    }

    /**
     * Equal only when all seven fields match. Strings are compared with Intrinsics.areEqual, and
     * the int and booleans with ==. The check stops at the first difference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackPreferences)) {
            return false;
        }
        PlaybackPreferences playbackPreferences = (PlaybackPreferences) obj;
        if (!Intrinsics.areEqual(this.dnsProvider, playbackPreferences.dnsProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.player, playbackPreferences.player)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quality, playbackPreferences.quality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamType, playbackPreferences.streamType)) {
            return false;
        }
        if (this.bufferSeconds != playbackPreferences.bufferSeconds) {
            return false;
        }
        if (this.fallbackMpv != playbackPreferences.fallbackMpv) {
            return false;
        }
        return this.parentalControl == playbackPreferences.parentalControl;
    }

    public final int hashCode() {
        // Starts from dnsProvider's hash times 31 and passes the running value, with 31, through
        // the helpers for player, quality and streamType. It then does the same for bufferSeconds
        // and fallbackMpv, and finally adds Boolean.hashCode of parentalControl.
        int combinedHash = C.j_2.c(this.streamType, C.j_2.c(this.quality, C.j_2.c(this.player, this.dnsProvider.hashCode() * 31, 31), 31), 31);
        return Boolean.hashCode(this.parentalControl) + k.o_2.d(n.j_2.a(this.bufferSeconds, combinedHash, 31), 31, this.fallbackMpv);
    }

    public final String toString() {
        // Prints every field in declaration order, for example "PlaybackPreferences(dnsProvider=x,
        // player=y, ..., parentalControl=false)".
        StringBuilder sb = new StringBuilder("PlaybackPreferences(dnsProvider=");
        sb.append(this.dnsProvider);
        sb.append(", player=");
        sb.append(this.player);
        sb.append(", quality=");
        sb.append(this.quality);
        sb.append(", streamType=");
        sb.append(this.streamType);
        sb.append(", bufferSeconds=");
        sb.append(this.bufferSeconds);
        sb.append(", fallbackMpv=");
        sb.append(this.fallbackMpv);
        sb.append(", parentalControl=");
        sb.append(this.parentalControl);
        sb.append(")");
        return sb.toString();
    }
}
