package com.alravo.core.p2p;

import java.util.List;

/**
 * Receives traffic statistics: the peer list, server connection state, and HTTP and P2P kilobyte
 * counts, with earlier totals for P2P.
 */
public interface P2pStatisticsListener {
    void onPeers(List<String> peers);

    void onServerConnected(boolean connected);

    void onHttpDownloaded(int kiloBytes);

    void onP2pDownloaded(int kiloBytes, int downloadedBefore);

    void onP2pUploaded(int kiloBytes, int uploadedBefore);
}
