/*
 * Abstract checked exception for decoder failures, built from a message, a cause, or both.
 */
package media.decoder;

public abstract class DecoderException extends Exception {
    public DecoderException(String message) {
        super(message);
    }

    public DecoderException(Throwable cause) {
        super(cause);
    }

    public DecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
