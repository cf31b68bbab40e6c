// Stand-in name for kotlinx.serialization.UnknownFieldException (final in the library): a
// SerializationException with the same message.
package s4;

public class UnknownFieldException extends kotlinx.serialization.SerializationException {
    public UnknownFieldException(String message) {
        super(message);
    }

    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
