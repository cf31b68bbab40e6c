/*
 * Keeps a lock-free queue of channels and makes new ones that share the pool's ICE server list,
 * each named pool- plus a running number.
 */
package com.alravo.core.p2p;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Answering channels made ahead of need, so a new peer can start signalling at once. */
public final class PeerChannelPool {
    public final ConcurrentLinkedQueue<PeerChannel> channels = new ConcurrentLinkedQueue<>();
    private final ArrayList<ProviderResult> iceServers;
    private int count;

    public PeerChannelPool(ArrayList<ProviderResult> iceServers) {
        this.iceServers = iceServers;
    }

    public PeerChannel create() {
        // Names run pool-0, pool-1 and so on; create does not put the channel into channels.
        return new PeerChannel("pool-" + (count++), false, null, iceServers);
    }
}
