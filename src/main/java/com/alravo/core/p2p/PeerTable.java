/*
 * listPeers and getIdlePeers each copy the map's values into a new list, so callers may iterate or
 * change the list while peers join or leave. A peer added or removed during the copy may or may
 * not appear, since ConcurrentHashMap iteration is only weakly consistent.
 */
package com.alravo.core.p2p;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/** The scheduler's connected peers by remote peer id; peerMap and channels name the same map. */
public final class PeerTable {
    public final ConcurrentHashMap<String, PeerDataChannel> map = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, PeerDataChannel> peerMap = map;
    public final ConcurrentHashMap<String, PeerDataChannel> channels = map;

    public ArrayList<PeerDataChannel> listPeers() {
        return new ArrayList<>(map.values());
    }

    public ArrayList<PeerDataChannel> getIdlePeers() {
        ArrayList<PeerDataChannel> idle = new ArrayList<>();
        for (PeerDataChannel peer : map.values()) {
            // Idle means whatever isAvailable answers at the moment of the copy; it can change
            // right after.
            if (peer.isAvailable()) {
                idle.add(peer);
            }
        }
        return idle;
    }
}
