package com.alravo.core.p2p;

/**
 * Reports a load's outcome by URL: response bytes and length, a failure status, or header byte
 * positions.
 */
public interface LoaderCallback {
    void onResponse(byte[] responseData, String url, long length);

    void onFailure(String url, int status, boolean skipFallback);

    void onHeader(String headerName, long firstByte, long lastByte);
}
