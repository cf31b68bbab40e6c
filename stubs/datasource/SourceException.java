// Stand-in name for an IOException that media3's extractor reads may throw.
package datasource;

public class SourceException extends java.io.IOException {
    public SourceException(String message) {
        super(message);
    }
}
