/*
 * Loads one TS segment from a local origin through loadSegment with a Range header. It checks the
 * body length, the content type and that the header reached the origin. The callback completes
 * futures so the test thread can wait with a timeout; onFailure fails the body future with the
 * status, which surfaces as an ExecutionException on get.
 */
package com.alravo.core.segment;

import static org.junit.Assert.assertEquals;

import com.alravo.core.p2p.LoaderCallback;

import java.nio.file.Paths;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ProviderServer;

@RunWith(RobolectricTestRunner.class)
public class HttpSegmentLoaderTest {
    @Test
    public void loadsSegmentWithHeadersFromOrigin() throws Exception {
        ProviderServer origin = new ProviderServer(Paths.get(ProviderServer.SAMPLE_CATALOG), "u", "p");
        origin.start();
        try {
            SegmentBase segment = new SegmentBase(0, "0-0", 0, origin.baseUrl() + "/movie/u/p/7/0.ts");
            CompletableFuture<byte[]> body = new CompletableFuture<>();
            CompletableFuture<String> type = new CompletableFuture<>();
            HttpSegmentLoader.loadSegment(segment, Collections.singletonMap("Range", "bytes=0-187"), new LoaderCallback() {
                @Override
                public void onResponse(byte[] data, String contentType, long time) {
                    type.complete(contentType);
                    body.complete(data);
                }

                @Override
                public void onFailure(String segId, int status, boolean skip) {
                    body.completeExceptionally(new AssertionError("status " + status));
                }

                @Override
                public void onHeader(String contentType, long length, long total) {
                }
            }, null, false, 5000L);

            // 87 × 188 = 16 356 bytes; the Range value is only checked for being forwarded.
            assertEquals(87 * 188, body.get(10, TimeUnit.SECONDS).length);
            // type is completed before body in onResponse, so it is already done here.
            assertEquals("video/mp2t", type.get());
            assertEquals("bytes=0-187", origin.requests.get(0).header("Range"));
        } finally {
            origin.stop();
        }
    }
}
