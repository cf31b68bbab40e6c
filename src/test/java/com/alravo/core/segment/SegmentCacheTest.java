/*
 * Checks that a segment pushed out of memory by a newer one stays readable from the disk directory
 * and is flagged as coming from disk.
 */
package com.alravo.core.segment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SegmentCacheTest {
    @Test
    public void segmentLeftMemoryIsReadBackFromDisk() throws Exception {
        File dir = Files.createTempDirectory("segcache").toFile();
        // The test relies on the first argument, 1, leaving room for one segment in memory, so
        // putting the second moves the first to dir.
        SegmentCache cache = new SegmentCache(1, 1 << 20, dir);
        SegmentBase first = new SegmentBase(1, "0-1", 0, "http://127.0.0.1/1.ts");
        first.setBuffer(new byte[]{1, 2, 3});
        SegmentBase second = new SegmentBase(2, "0-2", 0, "http://127.0.0.1/2.ts");
        second.setBuffer(new byte[]{4, 5});
        cache.putSegment("0-1", first);
        cache.putSegment("0-2", second);

        assertTrue(cache.containsSegment("0-1"));
        SegmentBase back = cache.getSegment("0-1");
        assertTrue(back.getFromDisk());
        assertArrayEquals(new byte[]{1, 2, 3}, back.getBuffer());
    }
}
