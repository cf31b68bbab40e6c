/*
 * Receives the HTTP response for a synthesizer's segment range and checks the reported sizes. It
 * then updates the shared bandwidth estimate and hands the payload to the synthesizer's executor,
 * which fills empty buffer slots starting after fromIndex. The callbacks do nothing once the
 * synthesizer is destroyed, and size mismatches and failures go to setError.
 */
package com.alravo.core.p2p;

import com.alravo.core.logger.Logger;
import com.alravo.core.segment.SegmentBase;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class HttpSegmentCallback implements LoaderCallback {
    public final Synthesizer synthesizer;
    public final SegmentBase segment;
    public final long startTime;
    public final String segId;
    public final int expectedSize;
    public final long requestTime;
    /**
     * Shared with the caller. onHeader may reset it to -1 before onResponse reads it.
     */
    public final Ref.IntRef fromIndex;

    public HttpSegmentCallback(Synthesizer synthesizer, SegmentBase segment, long startTime,
                        String segId, Ref.IntRef fromIndex, int expectedSize, long requestTime) {
        this.synthesizer = synthesizer;
        this.segment = segment;
        this.startTime = startTime;
        this.segId = segId;
        this.fromIndex = fromIndex;
        this.expectedSize = expectedSize;
        this.requestTime = requestTime;
    }

    @Override
    public void onHeader(final String contentType, final long size, final long fileSize) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");

        if (synthesizer.destroyed)
            return;
        boolean fatalErr = false;
        // A response that matches the whole request size means the range was not applied, so
        // fromIndex becomes -1 and loading starts at buffer 0. A fileSize of 0 also passes this
        // check.
        if ((int) size == synthesizer.request.size && (fileSize == 0 || (int) fileSize == synthesizer.request.size)) {
            Logger.warn("syn range request " + this.startTime + " resp whole ts, range " + this.segId);
            fromIndex.element = -1;
        } else {
            if (fileSize > 0 && (int) fileSize != synthesizer.request.size) {
                fatalErr = true;
                Logger.error("onBodyStart fileSize " + fileSize + " != " + synthesizer.request.size);
            }

            if ((int) size != this.expectedSize) {
                fatalErr = true;
                Logger.error("onBodyStart size " + size + " != expectedSize " + this.expectedSize);
            }
            if (fatalErr) {
                synthesizer.setError(synthesizer.request, segment);
            }
        }
    }

    @Override
    public void onResponse(byte[] httpPayload, String contentType, long size) {
        Intrinsics.checkNotNullParameter(httpPayload, "httpPayload");
        Intrinsics.checkNotNullParameter(contentType, "contentType");

        if (!synthesizer.destroyed) {
            // The duration is at least 1 ms so the division cannot be by zero, which makes speed
            // bytes per millisecond.
            long duration = Math.max(1L, System.currentTimeMillis() - requestTime);
            int speed = (int) (httpPayload.length / duration);
            BandwidthMeter meter = synthesizer.coordinator;
            // weighted moving average of the download speed
            meter.speed = (int) (speed * 0.6 + meter.speed * 0.4);
            ArrayList<ByteBuffer> list = PeerHandlerHolder.toBufferList(httpPayload);

            Ref.IntRef idx = new Ref.IntRef();
            idx.element = fromIndex.element + 1;

            // Buffer filling runs on the synthesizer's executor. fromIndex + 1 is the first slot
            // to fill, so -1 gives slot 0.
            synthesizer.executor.execute(() -> loadRemainBufferByHttp(list, synthesizer, idx));
            synthesizer.httpLoader = null;
        }
    }

    @Override
    public void onFailure(String segId, int errorCode, boolean retryingLater) {
        Intrinsics.checkNotNullParameter(segId, "segId");
        // Failures that arrive after the synthesizer has finished are ignored.
        if (!synthesizer.destroyed && !synthesizer.finished) {
            synthesizer.setError(synthesizer.request, segment);
        }
    }

    /**
     * Walks the chunks in order and writes each one into the next slot if that slot is empty,
     * passing slot index + 1 to receivePieceData. Filled slots are skipped but still advance the
     * index, so later chunks stay aligned. It stops early when the synthesizer is destroyed or the
     * index passes the last slot.
     */
    public static final void loadRemainBufferByHttp(List bufList, Synthesizer synthesizer, Ref.IntRef fromIndex) {
        Intrinsics.checkNotNullParameter(bufList, "$bufList");
        Intrinsics.checkNotNullParameter(synthesizer, "this$0");
        Intrinsics.checkNotNullParameter(fromIndex, "$fromIndex");
        int count = bufList.size();
        int i = 0;
        while (i < count) {
            if (synthesizer.destroyed) {
                return;
            }

            if (fromIndex.element > synthesizer.buffers.length - 1) {
                Logger.error("fromIndex > bufArr size");
                return;
            }

            if (synthesizer.buffers[fromIndex.element] == null) {
                synthesizer.receivePieceData(false, fromIndex.element + 1, (ByteBuffer) bufList.get(i), false);
            } else {
                Logger.warn("loadRemainBufferByHttp already has " + fromIndex.element);
            }
            fromIndex.element++;
            i++;
        }
    }
}
