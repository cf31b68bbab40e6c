/*
 * Checks relative URL resolution against a manifest URL and placeholder expansion in a segment URL
 * template.
 */
package com.alravo.core.abs.mpd.util;

import static org.junit.Assert.assertEquals;

import com.alravo.core.abs.mpd.manifest.UrlTemplate;

import org.junit.Test;

public class UrlUtilTest {
    @Test
    public void resolvesSegmentUrlsAndExpandsTemplates() {
        // '..' climbs from /a/b/ to /a/ and './' drops out, giving /a/c/seg.m4s; a leading slash
        // instead replaces the whole path.
        assertEquals("http://h/a/c/seg.m4s", UrlUtil.resolve("http://h/a/b/manifest.mpd", "../c/./seg.m4s"));
        assertEquals("http://h/seg.m4s?x=1", UrlUtil.resolve("http://h/a/b/manifest.mpd", "/seg.m4s?x=1"));
        assertEquals("https://o/s", UrlUtil.resolve("http://h/a", "https://o/s"));
        UrlTemplate template = new UrlTemplate(new String[]{"v/", "/seg-", ".m4s"}, new int[]{1, 2}, new String[]{null, "%05d"}, 2);
        // The first placeholder takes 720p unformatted, and the second takes 42 through %05d to
        // give 00042.
        assertEquals("v/720p/seg-00042.m4s", template.expand("720p", 42, 0, 0));
    }
}
