// Stand-in name for media3's VideoFrameMetadataListener (b = onVideoFrameAboutToBeRendered).
package W1;

public interface r {
    void b(long presentationTimeUs, long releaseTimeNs, z1.p_2 format, android.media.MediaFormat mediaFormat);
}
