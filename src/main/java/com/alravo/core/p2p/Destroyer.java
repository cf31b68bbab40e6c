package com.alravo.core.p2p;

/**
 * Removes a peer by id and reports how many peers are active.
 */
public interface Destroyer {
    void destroy(String peerId);

    int activePeers();
}
