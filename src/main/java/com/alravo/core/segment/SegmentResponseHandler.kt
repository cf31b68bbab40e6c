/*
 * Handles the OkHttp response for one segment download and turns it into LoaderCallback events.
 * Header details (content type, body length, total size from Content-Range) are reported first.
 * Then the body is either handed over as a live stream or read fully into bytes. A canceled call
 * that fails reports nothing, and every other error ends in onFailure.
 */
package com.alravo.core.segment

import com.alravo.core.p2p.LoaderCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

internal class SegmentResponseHandler(
    private val callback: LoaderCallback,
    private val segment: SegmentBase,
    private val streamEnabled: Boolean,
    private val streamHolder: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val sequenceNumber: Long,
    private val trackIndex: Int,
    private val segmentUrl: String,
    private val loadStats: SegmentLoadStats,
    private val startTime: Long,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A canceled call ends here, so a deliberate cancel is never reported as a failure.
        if (call.isCanceled()) return
        e.printStackTrace()
        // A transport error has no HTTP status, so 0 is passed as the code.
        callback.onFailure(segment.segId, 0, false)
    }

    override fun onResponse(call: Call, response: Response) {
        // Each segment kind starts with its own default type, which a content-type header
        // overrides; any other kind starts empty.
        var contentType = when (segment) {
            is DashSegment -> DashSegment.defaultContentType
            is HlsSegment -> HlsSegment.defaultContentType
            else -> ""
        }
        try {
            response.headers["content-type"]?.let { contentType = it }
            val crHeader = response.headers["Content-Range"]
            // Total size is the part after "/" in Content-Range; 0 when it is missing or malformed
            val rangeEnd = crHeader
                ?.split("/")
                ?.let { if (it.size == 2) it[1].toLongOrNull() ?: 0L else 0L }
                ?: 0L

            val body = response.body ?: throw Exception("response body is null")
            val contentLength = body.contentLength()
            // contentLength can be negative when the length is unknown, which also rules out
            // streaming below.
            callback.onHeader(contentType, contentLength, rangeEnd)

            if (streamEnabled && contentLength > 0) {
                // Storing the stream in the shared holder lets code outside this handler reach it.
                streamHolder.element = SegmentStream(sequenceNumber, trackIndex, segmentUrl, contentLength.toInt())
                val stream = ListenedInputStream(body.source().inputStream(), contentType, loadStats)
                (callback as SegmentLoaderCallback).onResponseStream(stream, contentType, contentLength, streamHolder.element as SegmentStream)
            } else {
                val bytes = body.bytes()
                body.close()
                // Cancellation is checked again after the blocking read, and the reported time
                // runs from startTime.
                if (!(call.isCanceled())) {
                    callback.onResponse(bytes, contentType, System.currentTimeMillis() - startTime)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A null body also lands here and is reported with the real HTTP status.
            callback.onFailure(segment.segId, response.code, false)
        }
    }
}
