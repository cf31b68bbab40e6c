/*
 * Input buffer handed to a decoder, holding sample bytes in data, optional supplementalData, a
 * timestamp, crypto info and a waiting-for-keys flag. bufferReplacementMode, fixed at
 * construction, decides how data grows: 1 allocates on the heap, 2 allocates direct memory, and
 * any other value makes growth throw. flip switches both buffers from writing to reading, and
 * clear resets them for reuse.
 */
package media.decoder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import common.CryptoInfo;
import common.NativeLoader;

public class DecoderInputBuffer extends DecoderBuffer {

    public CryptoInfo cryptoInfo;
    public ByteBuffer data;
    public boolean waitingForKeys;
    public final int bufferReplacementMode;
    public final int paddingSize;
    public final CryptoInfoHolder cryptoInfoHolder = new CryptoInfoHolder();
    public long timeUs;
    public ByteBuffer supplementalData;

    static {
        // Registers the module name once, when the class is loaded.
        NativeLoader.register("media3.decoder");
    }

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
        // paddingSize is always 0 from this constructor, so ensureSpaceForWrite asks for exactly
        // the requested length.
        this.paddingSize = 0;
    }

    /**
     * Resets flags, buffer positions and waitingForKeys; timeUs and cryptoInfo keep their values.
     */
    public void clear() {
        this.flags = 0;
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).clear();
        }
        ByteBuffer supplemental = this.supplementalData;
        if (supplemental != null) {
            ((Buffer) supplemental).clear();
        }
        this.waitingForKeys = false;
    }

    public final ByteBuffer createReplacementByteBuffer(int requiredCapacity) {
        int mode = this.bufferReplacementMode;
        if (mode == 1) {
            return ByteBuffer.allocate(requiredCapacity);
        }
        if (mode == 2) {
            return ByteBuffer.allocateDirect(requiredCapacity);
        }
        ByteBuffer byteBuffer = this.data;
        // With mode 0, a 100-byte buffer asked for 110 bytes fails with "Buffer too small (100 <
        // 110)".
        throw new DecoderStateException("Buffer too small (" + (byteBuffer == null ? 0 : byteBuffer.capacity()) + " < " + requiredCapacity + ")");
    }

    public final void ensureSpaceForWrite(int length) {
        int size = length + this.paddingSize;
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer == null) {
            // With no buffer yet, allocates exactly length plus padding, or throws when mode
            // allows no replacement.
            this.data = createReplacementByteBuffer(size);
            return;
        }
        int capacity = byteBuffer.capacity();
        int position = byteBuffer.position();
        // Space is counted from the current position: capacity 100, position 80 and length 30 need
        // 110, so the buffer is replaced.
        int requiredCapacity = size + position;
        if (capacity >= requiredCapacity) {
            this.data = byteBuffer;
            return;
        }
        ByteBuffer replacement = createReplacementByteBuffer(requiredCapacity);
        // The replacement keeps the old byte order, and after put its position equals the old
        // position, so writing continues right after the copied bytes.
        replacement.order(byteBuffer.order());
        // When nothing has been written yet, there are no bytes to copy.
        if (position > 0) {
            ((Buffer) byteBuffer).flip();
            replacement.put(byteBuffer);
        }
        this.data = replacement;
    }

    public final void flip() {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).flip();
        }
        ByteBuffer supplemental = this.supplementalData;
        if (supplemental != null) {
            ((Buffer) supplemental).flip();
        }
    }
}
