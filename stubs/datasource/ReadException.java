// Stand-in name for an IOException that media3's extractor reads may throw.
package datasource;

public class ReadException extends java.io.IOException {
    public ReadException(String message) {
        super(message);
    }
}
