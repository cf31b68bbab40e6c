/*
 * Describes a segment by number, id, level and URL, all fixed at construction, and collects what a
 * load adds later: the body, content type, status, length, hash, whether it came from disk, and a
 * stream. The creation time is taken when the object is built, and isExpired measures the age from
 * it. The class is Serializable, but the stream is transient and does not survive serialization;
 * headers is a live map that callers fill in place.
 */
package com.alravo.core.segment;

import com.alravo.core.p2p.PieceExtension;

import java.io.InputStream;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/** One media segment: where it comes from, the request headers for it, and once loaded its bytes. */
public class SegmentBase implements Serializable {
    /** A live segment older than this is no longer offered to peers. */
    private static final long EXPIRE_MS = 60_000L;

    private final long SN;
    private final String segId;
    private final int level;
    private final String urlString;
    private final PieceExtension ext;
    /**
     * Set at construction, so the age counts from object creation, not from when the buffer
     * arrives.
     */
    private final long timestamp = System.currentTimeMillis();
    /**
     * LinkedHashMap keeps headers in insertion order; getHeaders returns this map itself, so
     * changes made through it go straight into the segment.
     */
    private final Map<String, String> headers = new LinkedHashMap<>();
    private byte[] buffer;
    private boolean fromDisk;
    private String contentType;
    private int statusCode;
    private long contentLength;
    private String hash;
    /**
     * Transient: a deserialized segment has a null stream.
     */
    private transient InputStream stream;

    public SegmentBase(long SN, String segId, int level, String urlString) {
        // No extension: getExt returns null for a segment built this way.
        this(SN, segId, level, urlString, null);
    }

    public SegmentBase(long SN, String segId, int level, String urlString, PieceExtension ext) {
        this.SN = SN;
        this.segId = segId;
        this.level = level;
        this.urlString = urlString;
        this.ext = ext;
    }

    public String getUrlString() {
        return urlString;
    }

    public long getSN() {
        return SN;
    }

    public int getLevel() {
        return level;
    }

    public String getSegId() {
        return segId;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBuffer() {
        return buffer;
    }

    public void setBuffer(byte[] buffer) {
        this.buffer = buffer;
    }

    public int getBufLength() {
        // A missing buffer counts as 0 bytes, so callers need no null check.
        return buffer == null ? 0 : buffer.length;
    }

    public boolean getFromDisk() {
        return fromDisk;
    }

    public void setFromDisk(boolean fromDisk) {
        this.fromDisk = fromDisk;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public InputStream getStream() {
        return stream;
    }

    public void setStream(InputStream stream) {
        this.stream = stream;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public PieceExtension getExt() {
        return ext;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isExpired() {
        // Strict comparison: a segment exactly 60,000 ms old is not expired yet, one 60,001 ms old
        // is. If the clock jumps backwards, the age turns negative and the segment reads as fresh.
        return System.currentTimeMillis() - timestamp > EXPIRE_MS;
    }
}
