// Stand-in name for OkHttp's internal Http2Reader: readPreface(handler), nextFrame(requireSettings,
// handler). Nothing in the app builds one through this name; only the type and its calls are named.
package http2;

public abstract class FrameReader implements java.io.Closeable {
    public abstract void readPreface(Object handler) throws java.io.IOException;

    public abstract boolean nextFrame(boolean requireSettings, Object handler) throws java.io.IOException;
}
