/*
 * An immutable triple of position, duration and update time, all longs, compared and hashed by
 * value. SavePlaybackProgress stores the same three numbers as one pipe-separated string.
 */
package app.cache.disk;

public final class PlaybackProgress {

    public final long positionMs;

    public final long durationMs;

    public final long updatedAt;

    public PlaybackProgress(long positionMs, long durationMs, long updatedAt) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.updatedAt = updatedAt;
    }

    /**
     * Two instances are equal only when all three longs match, checked in field order.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackProgress)) {
            return false;
        }
        PlaybackProgress playbackProgress = (PlaybackProgress) obj;
        if (this.positionMs != playbackProgress.positionMs) {
            return false;
        }
        if (this.durationMs != playbackProgress.durationMs) {
            return false;
        }
        return this.updatedAt == playbackProgress.updatedAt;
    }

    public final int hashCode() {
        // Starts from positionMs's hash times 31, passes it with 31 and durationMs to k.o_2.b,
        // then adds updatedAt's hash.
        return Long.hashCode(this.updatedAt) + k.o_2.b(Long.hashCode(this.positionMs) * 31, 31, this.durationMs);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PlaybackProgress(positionMs=");
        sb.append(this.positionMs);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", updatedAt=");
        // C.j_2.g receives updatedAt, the closing parenthesis and the builder, and returns the
        // finished text.
        return C.j_2.g(this.updatedAt, ")", sb);
    }
}
