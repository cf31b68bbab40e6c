// Stand-in name for okhttp3.RequestBody: a real RequestBody that hands each call on to the body it wraps.
package A4;

import java.io.IOException;

import okio.BufferedSink;

public class G extends okhttp3.RequestBody {
    public final okhttp3.RequestBody real;

    public G(okhttp3.RequestBody real) {
        this.real = real;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return this.real.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return this.real.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        this.real.writeTo(sink);
    }

    @Override
    public boolean isOneShot() {
        return this.real.isOneShot();
    }

    @Override
    public boolean isDuplex() {
        return this.real.isDuplex();
    }
}
