// Stand-in name for okhttp3.Request: holds the real (final) Request.
package A4;

public class F {
    public final okhttp3.Request real;

    public F(okhttp3.Request real) {
        this.real = real;
    }

    /**
     * Gives text, where OkHttp's Request.url() gives HttpUrl.
     */
    public final String url() {
        return this.real.url().toString();
    }

    public final String method() {
        return this.real.method();
    }

    public final String header(String name) {
        return this.real.header(name);
    }

    @Override
    public String toString() {
        return this.real.toString();
    }
}
