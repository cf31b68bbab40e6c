/*
 * Adds to LoaderCallback a way to receive a response as an InputStream with its length and
 * SegmentStream.
 */
package com.alravo.core.segment;

import com.alravo.core.p2p.LoaderCallback;

import java.io.InputStream;

public interface SegmentLoaderCallback extends LoaderCallback {
    void onResponseStream(InputStream stream, String contentType, long length, SegmentStream segStream);
}
