// Stand-in name for okhttp3.Response: holds the real (final) Response; closing it closes the real one.
package A4;

import java.io.Closeable;

public class I_2 implements Closeable {
    public final okhttp3.Response real;

    // The response body, or null when the response has none.
    public final K_2 g;

    public I_2(okhttp3.Response real) {
        this.real = real;
        okhttp3.ResponseBody body = real.body();
        this.g = body == null ? null : wrapBody(body);
    }

    // Lets a subclass give the body under its own type.
    protected K_2 wrapBody(okhttp3.ResponseBody body) {
        return new K_2(body);
    }

    // isSuccessful: code in 200..299
    public final boolean d() {
        return this.real.isSuccessful();
    }

    public final boolean isSuccessful() {
        return this.real.isSuccessful();
    }

    public final int code() {
        return this.real.code();
    }

    public final String header(String name) {
        return this.real.header(name);
    }

    @Override
    public void close() {
        this.real.close();
    }

    @Override
    public String toString() {
        return this.real.toString();
    }
}
