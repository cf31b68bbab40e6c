// Stand-in name for an IOException that media3's extractor reads may throw.
package datasource;

public class DataException extends java.io.IOException {
    public DataException(String message) {
        super(message);
    }
}
