/*
 * Immutable record of an overall speed, a time, and separate HTTP and P2P speeds, with value
 * equality over all four fields.
 */
package com.alravo.core.p2p;

public final class SynthesizerInfo {
    public final int speed;
    public final long time;
    public final int httpSpeed;
    public final int p2pSpeed;

    public SynthesizerInfo(int speed, long time, int httpSpeed, int p2pSpeed) {
        this.speed = speed;
        this.time = time;
        this.httpSpeed = httpSpeed;
        this.p2pSpeed = p2pSpeed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SynthesizerInfo)) {
            return false;
        }
        SynthesizerInfo info = (SynthesizerInfo) other;
        if (this.speed != info.speed) {
            return false;
        }
        if (this.time != info.time) {
            return false;
        }
        if (this.httpSpeed != info.httpSpeed) {
            return false;
        }
        return this.p2pSpeed == info.p2pSpeed;
    }

    public int hashCode() {
        // Folds the four field hashes in declaration order with a multiplier of 31, matching the
        // fields compared in equals.
        return (((((Integer.hashCode(this.speed) * 31) + Long.hashCode(this.time)) * 31) + Integer.hashCode(this.httpSpeed)) * 31) + Integer.hashCode(this.p2pSpeed);
    }

    public String toString() {
        // The HTTP and P2P speeds print under the shorter labels http and p2p.
        return "SynthesizerInfo(speed=" + this.speed + ", time=" + this.time + ", http=" + this.httpSpeed + ", p2p=" + this.p2pSpeed + ')';
    }
}
