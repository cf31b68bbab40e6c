/*
 * Immutable: the three fields are final and set once, so a queued candidate can be read later from
 * another thread without copying.
 */
package com.alravo.core.p2p;

/** A remote ICE candidate kept until the connection can take it. */
public final class IceCandidateData {
    public final String candidate;
    public final int sdpMLineIndex;
    public final String sdpMid;

    public IceCandidateData(String candidate, int sdpMLineIndex, String sdpMid) {
        this.candidate = candidate;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdpMid = sdpMid;
    }
}
