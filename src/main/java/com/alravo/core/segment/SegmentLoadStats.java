/*
 * Appends the chunks of one segment load to a SegmentStream held in a shared Ref.ObjectRef. On the
 * last chunk it merges them into one byte array and passes it to the LoaderCallback with the time
 * elapsed since startTime. An error is reported as a failure for the segment's id and clears the
 * shared reference.
 */
package com.alravo.core.segment;

import kotlin.jvm.internal.Ref;

import com.alravo.core.logger.Logger;
import com.alravo.core.p2p.LoaderCallback;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SegmentLoadStats implements ProgressListener {
    /**
     * Its field element holds the SegmentStream; while it is null, chunks are neither appended nor
     * delivered.
     */
    public final Ref.ObjectRef resultHolder;
    public final LoaderCallback callback;
    public final long startTime;
    public final SegmentBase segment;

    public SegmentLoadStats(Ref.ObjectRef resultHolder, LoaderCallback callback, long startTime, SegmentBase segment) {
        this.resultHolder = resultHolder;
        this.callback = callback;
        this.startTime = startTime;
        this.segment = segment;
    }

    @Override
    public final void onError(String reason) {
        Logger.error(reason);
        callback.onFailure(segment.getSegId(), 0, false);
        // Clearing the holder after reporting makes any later update skip both the append and the
        // final callback.
        resultHolder.element = null;
    }

    @Override
    public final void update(ByteBuffer buf, boolean last, String contentType) {
        SegmentStream segStream = (SegmentStream) resultHolder.element;
        if (segStream != null){
            synchronized (segStream){
                // An empty buffer is skipped entirely, so an empty last chunk does not set
                // finished, though the merge below still runs.
                if (buf.hasRemaining()){
                    if (last){
                        segStream.finished = true;
                    }
                    segStream.append(buf);
                }
            }
        }
        if (last){
            Object segStream2 = resultHolder.element;
            if (segStream2 != null){
                // Merge all received buffers into a single array
                CopyOnWriteArrayList buffers = ((SegmentStream) segStream2).buffers;
                // Summing the remaining bytes first lets the merged buffer be allocated once at
                // its exact size. For example, parts of 100 and 50 bytes give a 150-byte array.
                int total = 0;
                for (ByteBuffer part : (CopyOnWriteArrayList<ByteBuffer>) buffers) {
                    total += part.remaining();
                }
                ByteBuffer merged = ByteBuffer.allocate(total);
                Iterator iterator = buffers.iterator();
                while (iterator.hasNext()) {
                    // put advances each part's position, so the stored parts read as empty
                    // afterwards.
                    merged.put((ByteBuffer) iterator.next());
                }
                callback.onResponse(merged.array(), contentType, System.currentTimeMillis() - startTime);
            }
        }
    }
}
