/*
 * Carries one piece header between peers and schedulers; every field is final except size, which
 * can be corrected after the header is built. Several getters return fields under other names:
 * getSynId gives sn, getIndex gives level, and both getPieceCount and getTotalPackets give
 * attachments.
 */
package com.alravo.core.p2p;

/** A PIECE message: which segment, its size and number of binary attachments, and its direction. */
public final class SegmentRequest {
    public final long sn;
    public final String segId;
    public final int level;
    /**
     * setSize changes it in place, so every holder of this object sees the new size.
     */
    public int size;
    public final int attachments;
    public final boolean reverse;
    public final PieceExtension ext;

    public SegmentRequest(long sn, String segId, int level, int size, int attachments, boolean reverse, PieceExtension ext) {
        this.sn = sn;
        this.segId = segId;
        this.level = level;
        this.size = size;
        this.attachments = attachments;
        this.reverse = reverse;
        this.ext = ext;
    }

    public long getSynId() {
        return sn;
    }

    public String getSegId() {
        return segId;
    }

    public int getIndex() {
        return level;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPieceCount() {
        return attachments;
    }

    public int getTotalPackets() {
        return attachments;
    }

    public boolean isReverse() {
        return reverse;
    }

    public PieceExtension getExtension() {
        return ext;
    }
}
