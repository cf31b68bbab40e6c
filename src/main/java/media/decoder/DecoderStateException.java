/*
 * Unchecked state error thrown by createReplacementByteBuffer when a buffer cannot grow.
 */
package media.decoder;

public final class DecoderStateException extends IllegalStateException {

    public DecoderStateException(String str) {
        super(str);
    }
}
