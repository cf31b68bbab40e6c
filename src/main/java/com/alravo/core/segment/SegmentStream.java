/*
 * Collects a segment's chunks as they arrive and fans each new chunk out to the registered
 * listeners as a duplicate, so one listener moving its position does not disturb another. append
 * and addStreamListener share one lock, so a new listener gets all earlier chunks in its initial
 * array and every later chunk through onData, with none missed or sent twice.
 */
package com.alravo.core.segment;

import com.alravo.core.p2p.SegmentRequest;
import com.alravo.core.p2p.StreamListener;
import com.alravo.core.p2p.StreamListenerAdder;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A segment still arriving over HTTP: the chunks so far, and peers that follow the rest. */
public final class SegmentStream implements StreamListenerAdder {
    public volatile boolean finished;
    public final CopyOnWriteArrayList<ByteBuffer> buffers = new CopyOnWriteArrayList<>();
    public final List<ByteBuffer> pieces = buffers;
    public final SegmentRequest pieceMsg;
    private final CopyOnWriteArrayList<StreamListener> listeners = new CopyOnWriteArrayList<>();

    public SegmentStream(long sn, int level, String id, int length) {
        // Example: length 150,000 gives 149,999 / 64,000 + 1 = 3 attachments, and length 64,000
        // gives 1; length 0 also gives 1, because -1 / 64,000 rounds toward zero.
        this.pieceMsg = new SegmentRequest(sn, id, level, length, (length - 1) / 64000 + 1, false, null);
    }

    public synchronized void append(ByteBuffer buf) {
        buffers.add(buf);
        for (StreamListener listener : listeners) {
            // finished is read at the time of each append, so a listener learns that a chunk is
            // the last one only if finished was set before that append.
            listener.onData(buf.duplicate(), finished);
        }
    }

    @Override
    public synchronized void addStreamListener(boolean first, StreamListener listener) {
        List<ByteBuffer> copies = new ArrayList<>();
        for (ByteBuffer buf : buffers) {
            copies.add(buf.duplicate());
        }
        listener.onInitialBufferArray(copies);
        // A finished stream gets no more chunks, so its listener is not kept.
        if (!finished) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeStreamListener(String sid) {
        // Matches by peer id, so every listener of that peer is removed at once.
        listeners.removeIf(listener -> listener.getPeerId().equals(sid));
    }
}
