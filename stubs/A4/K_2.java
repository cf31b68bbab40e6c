// Stand-in name for okhttp3.ResponseBody: a real ResponseBody that hands each call on to the body it wraps.
package A4;

import java.io.IOException;

import okio.BufferedSource;

public class K_2 extends okhttp3.ResponseBody {
    public final okhttp3.ResponseBody real;

    public K_2(okhttp3.ResponseBody real) {
        this.real = real;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return this.real.contentType();
    }

    @Override
    public long contentLength() {
        return this.real.contentLength();
    }

    @Override
    public BufferedSource source() {
        return this.real.source();
    }

    @Override
    public void close() {
        this.real.close();
    }

    // string(): the whole body decoded with its charset, then closed
    public final String j() throws IOException {
        return this.real.string();
    }
}
