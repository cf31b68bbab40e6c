/*
 * The callbacks a scheduler implements so that its peers' data channels can pass on decoded
 * messages: segment offers and losses, requests and the answers to them, and channel failures.
 * Every call carries the reporting peer, so one listener serves all of a scheduler's peers and
 * tells them apart by that argument.
 */
package com.alravo.core.p2p;

/** What a peer's data channel reports to its scheduler, one method per event. */
public interface DataChannelMsgListener {
    void onDataChannelPieceCancel(PeerDataChannel peer, String segId, long sn, int level);

    void onDataChannelPieceNotFound(PeerDataChannel peer, String segId, long sn, int level);

    void onDataChannelHave(PeerDataChannel peer, long sn, String segId, int level, int size, boolean reverse, boolean complete, long currLostSn);

    void onDataChannelLost(PeerDataChannel peer, long sn, String segId, int level);

    void onDataChannelPiece(PeerDataChannel peer, SegmentRequest piece);

    void onDataChannelRequest(PeerDataChannel peer, String segId, long sn, int level, boolean urgent, boolean reverse);

    void onDataChannelPieceAbort(PeerDataChannel peer, long sn, String segId, int packets, String reason);

    void onDataChannelPieceAck(PeerDataChannel peer, String segId, int size, int remain);

    void onDataChannelDisconnect(PeerDataChannel peer);

    void onDataChannelDownloadError(PeerDataChannel peer, String segId, long sn, int level);
}
