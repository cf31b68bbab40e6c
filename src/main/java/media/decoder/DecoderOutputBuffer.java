/*
 * Decoder output buffer with a timestamp and a decode-only flag; clear resets both and the flags,
 * and subclasses define release.
 */
package media.decoder;

public abstract class DecoderOutputBuffer extends DecoderBuffer {

    public long timeUs;
    public boolean decodeOnly;

    public abstract void release();

    public void clear() {
        this.flags = 0;
        this.timeUs = 0L;
        this.decodeOnly = false;
    }
}
