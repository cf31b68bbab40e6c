// Stand-in name for androidx.media3.extractor.DefaultExtractorInput, over bytes in memory: peeks
// read ahead of the read position without consuming.
package extractor;

import java.io.EOFException;

public final class DefaultExtractorInput implements ExtractorInput {
    private final byte[] data;
    private int peekPosition;

    public DefaultExtractorInput(byte[] data) {
        this.data = data;
    }

    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(this.data, this.peekPosition - length, target, offset, length);
        return true;
    }

    public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws EOFException {
        if (this.peekPosition + length > this.data.length) {
            if (allowEndOfInput) {
                return false;
            }
            throw new EOFException();
        }
        this.peekPosition += length;
        return true;
    }
}
