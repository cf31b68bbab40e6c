/*
 * Receives the outcome of one HTTP segment load for a fixed sequence number and level and feeds it
 * into the session: it fills the SegmentBase, caches it, wakes threads waiting on the segment id
 * through SegmentWaiters, tidies the session's p2pStats and httpStats maps, and tells peers about
 * partial data. Failure and streamed responses always end in a deliver, so those waiters do not
 * sit until timeout.
 */
package com.alravo.core.hls;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import com.alravo.core.download.SegmentWaiters;
import com.alravo.core.logger.LogConfig;
import com.alravo.core.logger.Logger;
import com.alravo.core.p2p.BtScheduler;
import com.alravo.core.p2p.Destroyer;
import com.alravo.core.p2p.Synthesizer;
import com.alravo.core.segment.SegmentBase;
import com.alravo.core.segment.SegmentIds;
import com.alravo.core.segment.SegmentLoaderCallback;
import com.alravo.core.segment.SegmentState;
import com.alravo.core.segment.SegmentStream;

import java.io.InputStream;

public final class HttpSegmentCallback implements SegmentLoaderCallback {

    public final HlsScheduler session;
    public final SegmentBase segment;
    public final long sn;
    public final int level;
    public final String segId;

    public HttpSegmentCallback(SegmentBase segment, HlsScheduler session, long sn, int level,
            String segId) {
        this.segment = segment;
        this.session = session;
        this.sn = sn;
        this.level = level;
        this.segId = segId;
    }

    @Override
    public final void onFailure(String segId, int code, boolean isNormalCdn) {
        Intrinsics.checkNotNullParameter(segId, "segId");
        Logger.warn("failed to request ts from " + segment.getSegId() + ", code " + code);
        // Drops any stream reader that onResponseStream registered under this sn and level.
        session.p2pStats.remove(SegmentIds.formatSegmentId(sn, level));
        // Waiters receive the segment carrying this status code.
        segment.setStatusCode(code);
        // The segId parameter, which shadows the field, is the key used here.
        SegmentWaiters.deliver(segId, segment);
    }

    @Override
    public final void onHeader(String contentType, long responseDate, long contentLength) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
    }

    @Override
    public final void onResponse(byte[] httpPayload, String contentType, long loadDuration) {
        Intrinsics.checkNotNullParameter(httpPayload, "httpPayload");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        segment.setContentType(contentType);
        if (LogConfig.isDebug() && loadDuration > 0) {
            Logger.debug(
                    "HTTP loaded " + segId + " time " + loadDuration + " speed " + httpPayload.length
                            / loadDuration);
        }
        int byteLen = httpPayload.length;
        // Small responses that carry a content type are not kept as segments.
        boolean validSegment = TextUtils.isEmpty(contentType)
                || byteLen < 0 || byteLen >= 1000;
        // Example: a 500-byte body with type "text/html" is not kept; the same body with an empty
        // type, or a 1500-byte body of any type, is kept.
        if (validSegment) {
            segment.setBuffer(httpPayload);
            session.snToSegId.put(segment.getSN(), segId);
            // The cache is written only when it does not yet hold this segment's id, and the put
            // itself runs under session.lock.
            if (!session.segmentCache.containsSegment(segment.getSegId())) {
                synchronized (session.lock) {
                    session.segmentCache.putSegment(segId, segment);
                }
            }
        }
        // Once the session is ready, this method does not deliver to waiters.
        if (!session.ready) {
            SegmentWaiters.deliver(this.segId, this.segment);
        }
        String segmentId = SegmentIds.formatSegmentId(sn, level);
        Destroyer awaiter = session.httpStats.get(segmentId);
        Synthesizer reliableAwaiter =
                awaiter instanceof Synthesizer ? (Synthesizer) awaiter : null;
        if (reliableAwaiter != null) {
            BtScheduler s = session;
            int fc = reliableAwaiter.forwardListeners.size();
            int rc = reliableAwaiter.reverseListeners.size();
            // The httpStats entry is removed only when it is a Synthesizer with no forward or
            // reverse listeners left.
            if (fc + rc == 0) {
                s.httpStats.remove(segmentId);
            }
        }
        if (!validSegment) {
            Logger.info("loaded segment " + this.segId + " contentType is " + contentType + " size "
                    + httpPayload.length);
        } else {
            // Only kept segments count towards the HTTP download total.
            session.recordHttpDownloaded(httpPayload.length);
        }
    }

    @Override
    public final void onResponseStream(InputStream stream, String contentType, long contentLength,
            SegmentStream streamReader) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        segment.setStream(stream);
        segment.setContentType(contentType);
        segment.setContentLength(contentLength);
        // Delivery happens before the body is read, so waiters get a segment whose data comes from
        // the stream.
        SegmentWaiters.deliver(segId, segment);
        if (streamReader != null) {
            // Stored under the same sn/level id that onFailure and SegmentObserver.onSegmentAdded
            // later remove.
            session.p2pStats.put(SegmentIds.formatSegmentId(sn, level), streamReader);
        }
        // Peers are told the segment is partially available, with the announced length taken from
        // contentLength.
        session.notifyAllPeers(segment.getSN(), segId,
                segment.getLevel(), (int) contentLength, SegmentState.PARTIAL_FORWARD);
    }
}
