// Stand-in name for okhttp3.OkHttpClient.Builder: holds the real (final) builder and hands calls on to it.
package A4;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class B_2 {
    public final OkHttpClient.Builder real;

    // The builder's live interceptor list (Builder.interceptors()).
    public final List<Interceptor> c;

    public B_2() {
        this(new OkHttpClient.Builder());
    }

    public B_2(OkHttpClient.Builder real) {
        this.real = real;
        this.c = real.interceptors();
    }

    // addInterceptor
    public final B_2 a(Interceptor interceptor) {
        this.real.addInterceptor(interceptor);
        return this;
    }

    // callTimeout
    public final B_2 b(long timeout, TimeUnit unit) {
        this.real.callTimeout(timeout, unit);
        return this;
    }

    // connectTimeout
    public final B_2 c(long timeout, TimeUnit unit) {
        this.real.connectTimeout(timeout, unit);
        return this;
    }

    // dns
    public final B_2 d(okhttp3.Dns dns) {
        this.real.dns(dns);
        return this;
    }

    // readTimeout
    public final B_2 f(long timeout, TimeUnit unit) {
        this.real.readTimeout(timeout, unit);
        return this;
    }

    public final B_2 connectTimeout(long timeout, TimeUnit unit) {
        return c(timeout, unit);
    }

    public final B_2 readTimeout(long timeout, TimeUnit unit) {
        return f(timeout, unit);
    }

    public final B_2 callTimeout(long timeout, TimeUnit unit) {
        return b(timeout, unit);
    }

    public final B_2 writeTimeout(long timeout, TimeUnit unit) {
        this.real.writeTimeout(timeout, unit);
        return this;
    }

    public final B_2 addInterceptor(Interceptor interceptor) {
        return a(interceptor);
    }

    public final C_2 build() {
        return new C_2(this);
    }
}
