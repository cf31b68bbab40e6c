// Stand-in name for OkHttp's internal Http2Connection: close(connectionCode, streamCode, cause).
// Nothing in the app opens an HTTP/2 connection through this name; only the type and close are named.
package http2;

public abstract class Connection {
    public abstract void close(int connectionCode, int streamCode, java.io.IOException cause);
}
