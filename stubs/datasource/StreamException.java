// Stand-in name for an IOException that media3's extractor reads may throw.
package datasource;

public class StreamException extends java.io.IOException {
    public StreamException(String message) {
        super(message);
    }
}
