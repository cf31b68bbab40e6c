package com.alravo.core.p2p;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Receives a stream's data chunks, initial buffers and abort notices.
 */
public interface StreamListener {
    void onData(ByteBuffer buffer, boolean finished);

    String getPeerId();

    void onAbort(String err, String sid);

    void onInitialBufferArray(List<? extends ByteBuffer> bufferArray);
}
