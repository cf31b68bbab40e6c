// Stand-in name for an IOException that media3's extractor reads may throw.
package datasource;

public class InputException extends java.io.IOException {
    public InputException(String message) {
        super(message);
    }
}
