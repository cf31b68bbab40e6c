/*
 * Callback for one HTTP segment load that feeds the result into a DashScheduler session. A full
 * response is buffered, cached once under the session lock, handed to waiting readers and counted
 * as HTTP traffic; a streamed response is handed to waiters at once and announced to peers as
 * partially available; a failure records the status code and still wakes waiters. Header events
 * are ignored.
 */
package com.alravo.core.dash;

import com.alravo.core.download.SegmentWaiters;
import com.alravo.core.logger.LogConfig;
import com.alravo.core.logger.Logger;
import com.alravo.core.p2p.Synthesizer;
import com.alravo.core.segment.SegmentBase;
import com.alravo.core.segment.SegmentLoaderCallback;
import com.alravo.core.segment.SegmentState;
import com.alravo.core.segment.SegmentStream;

import java.io.InputStream;

public final class SegmentLoadCallback implements SegmentLoaderCallback {

    public final SegmentBase segment;

    public final DashScheduler session;

    public final String segId;

    public SegmentLoadCallback(SegmentBase segment, DashScheduler session, String segId) {
        this.segment = segment;
        this.session = session;
        this.segId = segId;
    }

    @Override
    public void onHeader(String contentType, long loaded, long total) {
        return;
    }

    @Override
    public void onResponse(byte[] data, String contentType, long durationMs) {
        // The durationMs guard avoids division by zero; speed is bytes per millisecond, e.g.
        // 500000 bytes in 250 ms logs 2000.
        if (LogConfig.isDebug() && durationMs > 0) Logger.debug("HTTP loaded " + segId + " time " + durationMs + " speed " + data.length / durationMs);
        segment.setContentType(contentType);
        segment.setBuffer(data);
        if (!session.segmentCache.containsSegment(segment.getSegId())) {
            synchronized (session.lock) {
                session.segmentCache.putSegment(segId, segment);
            }
        }
        // When skipWaiterDelivery is set, no waiter is woken from this response.
        if (!session.skipWaiterDelivery) {
            SegmentWaiters.deliver(segId, (SegmentBase) segment);
        }
        // A synthesizer for this segment is dropped once it has no forward or reverse listeners
        // left.
        Synthesizer synthesizer = (Synthesizer) session.synthesizers.get(segId);
        if (synthesizer != null) {
            int ls1 = synthesizer.forwardListeners.size();
            int ls2 = synthesizer.reverseListeners.size();
            if (ls1 + ls2 == 0) {
                session.synthesizers.remove(segId);
            }
        }
        session.recordHttpDownloaded(data.length);
    }

    @Override
    public void onResponseStream(InputStream stream, String contentType, long totalSize, SegmentStream segmentStream) {
        segment.setStream(stream);
        segment.setContentType(contentType);
        segment.setContentLength(totalSize);
        SegmentWaiters.deliver(segId, (SegmentBase) segment);
        if (segmentStream != null) {
            session.segmentStreams.put(segId, segmentStream);
        }
        // Announces the segment as PARTIAL_FORWARD; totalSize is narrowed to int for the
        // broadcast.
        session.broadcastSegmentState(segId, (int) totalSize, SegmentState.PARTIAL_FORWARD);
    }

    @Override
    public void onFailure(String segId, int statusCode, boolean triedV1Segment) {
        Logger.warn("failed to request ts from " + segment.getSegId());
        session.segmentStreams.remove(segId);
        segment.setStatusCode(statusCode);
        // Waiters are still woken so they see the status code.
        SegmentWaiters.deliver(segId, (SegmentBase) segment);
    }

}
