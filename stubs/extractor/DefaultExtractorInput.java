// Stand-in name for androidx.media3.extractor.DefaultExtractorInput, over bytes in memory: peeks
// read ahead of the read position without consuming. The end of input throws EOFException unchecked,
// as the callers (compiled from Kotlin) declare no checked exceptions.
package extractor;

import java.io.EOFException;

public final class DefaultExtractorInput implements ExtractorInput {
    private final byte[] data;
    private int peekPosition;

    public DefaultExtractorInput(byte[] data) {
        this.data = data;
    }

    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(this.data, this.peekPosition - length, target, offset, length);
        return true;
    }

    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        // Any shortfall gives false when allowed, where media3 gives false only with nothing left
        // and throws EOFException on a part-filled peek.
        if (this.peekPosition + length > this.data.length) {
            if (allowEndOfInput) {
                return false;
            }
            throw DefaultExtractorInput.<RuntimeException>unchecked(new EOFException());
        }
        this.peekPosition += length;
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T unchecked(Throwable error) throws T {
        throw (T) error;
    }
}
