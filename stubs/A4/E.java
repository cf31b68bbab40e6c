// Stand-in name for okhttp3.Request.Builder: holds a real Request.Builder and hands calls on to it.
package A4;

public class E {
    public final okhttp3.Request.Builder real;

    // The builder's headers, as a view that edits the real builder.
    public final u_2 d;

    public E() {
        this.real = new okhttp3.Request.Builder();
        this.d = new u_2(this.real);
    }

    // url
    public final E N(String url) {
        this.real.url(url);
        return this;
    }

    // header (replaces any value of that name)
    public final E A(String name, String value) {
        this.real.header(name, value);
        return this;
    }

    // addHeader
    public final E i(String name, String value) {
        this.real.addHeader(name, value);
        return this;
    }

    // method; body may be null for methods without one
    public final E E(String method, G body) {
        this.real.method(method, body);
        return this;
    }

    // cacheControl
    public final E l(c_2 cacheControl) {
        this.real.cacheControl(cacheControl.real);
        return this;
    }

    // build
    public final F k() {
        return new F(this.real.build());
    }

    public final E url(String url) {
        return N(url);
    }

    public final E header(String name, String value) {
        return A(name, value);
    }

    public final E addHeader(String name, String value) {
        return i(name, value);
    }

    public final E removeHeader(String name) {
        this.real.removeHeader(name);
        return this;
    }

    public final E method(String method, G body) {
        return E(method, body);
    }

    public final E get() {
        this.real.get();
        return this;
    }

    public final F build() {
        return k();
    }
}
