// Stand-in name for an IOException that media3's extractor reads may throw.
package datasource;

public class LoadException extends java.io.IOException {
    public LoadException(String message) {
        super(message);
    }
}
