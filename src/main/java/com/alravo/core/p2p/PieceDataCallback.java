/*
 * Each data buffer arrives with its packet number and the header it belongs to, so the receiver
 * can put it in place.
 */
package com.alravo.core.p2p;

import java.nio.ByteBuffer;

/** Where a peer's piece header and binary packets go while a Synthesizer is loading from it. */
public interface PieceDataCallback {
    void onPieceMessage(SegmentRequest msg);

    void onPieceData(ByteBuffer buffer, int dataSn, SegmentRequest msg);
}
