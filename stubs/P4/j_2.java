// Stand-in name for okio.Buffer: holds the real (final) Buffer; b is its size after each call.
package P4;

import java.io.EOFException;

public final class j_2 {
    public final okio.Buffer real = new okio.Buffer();

    // size
    public long b;

    // writeByte
    public final j_2 Y(int value) {
        this.real.writeByte(value);
        this.b = this.real.size();
        return this;
    }

    // writeUtf8
    public final j_2 d0(String text) {
        this.real.writeUtf8(text);
        this.b = this.real.size();
        return this;
    }

    // readByteArray(byteCount)
    public final byte[] o(long byteCount) {
        try {
            return this.real.readByteArray(byteCount);
        } catch (EOFException e) {
            // With too few bytes this ends in an IllegalStateException wrapping the EOFException,
            // where okio's Buffer.readByteArray throws the EOFException itself.
            throw new IllegalStateException(e);
        } finally {
            this.b = this.real.size();
        }
    }

    // readUtf8: all of it
    public final String readUtf8() {
        String text = this.real.readUtf8();
        this.b = this.real.size();
        return text;
    }
}
