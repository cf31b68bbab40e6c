/*
 * Mutable holder for the peers assigned to the forward and reverse sides, plus a prefetch-timeout
 * flag that starts as false.
 */
package com.alravo.core.p2p;

import kotlin.jvm.internal.Intrinsics;

public final class TargetPeers {

    public boolean prefetchTimeout;

    public PeerDataChannel forwardPeer;

    public PeerDataChannel reversePeer;

    public TargetPeers(PeerDataChannel forward, PeerDataChannel reverse) {
        this.forwardPeer = forward;
        this.reversePeer = reverse;
        this.prefetchTimeout = false;
    }

    /**
     * True only when neither side has a peer. The timeout flag is not considered.
     */
    public final boolean isEmpty() {
        return forwardPeer == null && reversePeer == null;
    }

    /**
     * Equality and hashing cover all three mutable fields, so an instance used as a hash key must
     * not be changed while it is stored.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TargetPeers)) {
            return false;
        } else {
            TargetPeers other = (TargetPeers) o;
            if (!Intrinsics.areEqual(this.forwardPeer, other.forwardPeer)) {
                return false;
            } else if (!Intrinsics.areEqual(this.reversePeer, other.reversePeer)) {
                return false;
            } else {
                return this.prefetchTimeout == other.prefetchTimeout;
            }
        }
    }

    /**
     * A null peer hashes as 0 before the multiplier-31 combination.
     */
    public int hashCode() {
        int result = this.forwardPeer == null ? 0 : this.forwardPeer.hashCode();
        result *= 31;
        result += this.reversePeer == null ? 0 : this.reversePeer.hashCode();
        result *= 31;
        result += Boolean.hashCode(this.prefetchTimeout);

        return result;
    }

    public String toString() {
        return "TargetPeers(forwardPeer=" + this.forwardPeer + ", reversePeer=" + this.reversePeer + ", prefetchTimeout=" + this.prefetchTimeout + ')';
    }
}
