/*
 * A no-argument Function0 whose kind field picks one of many unrelated values: the current time in
 * seconds or milliseconds, HTTP client objects built from B_2 builders with set time values or a
 * retry interceptor, resolver entries from DohProviders, or existing static instances. The client
 * kinds build a new C_2 on each invoke, so callers who want one shared client must keep it
 * themselves.
 */
package app.discovery;

import A4.B_2;
import A4.C_2;
import A4.q_2;

import kotlin.Unit;

import network.DohProviders;
import app.home2.HttpConfig;
import app.home2.RetryInterceptor;

import app.flow.Sidebar;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.serialization.json.r;
import app.serialization.json.u_2;
import app.serialization.json.y_2;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0<Object> {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override // Function0
    public final Object invoke() {
        // Reading these static fields makes sure their classes are initialized.
        List list;
        switch (this.kind) {
            case 0:
                // Integer division truncates to whole seconds, e.g. 1,700,000,999 ms gives
                // 1,700,000 s.
                return Long.valueOf(System.currentTimeMillis() / 1000);
            case 1:
                return Long.valueOf(System.currentTimeMillis());
            case 2:
                return Long.valueOf(System.currentTimeMillis());
            case 3:
                return Long.valueOf(System.currentTimeMillis());
            case 4:
                list = Sidebar.mainItems;
                return Unit.INSTANCE;
            case 5:
                return new C_2(new B_2());
            case 6:
                return null;
            case 7:
                B_2 builder = new B_2();
                builder.d(q_2.g);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.c(3L, timeUnit);
                builder.f(3L, timeUnit);
                builder.b(4L, timeUnit);
                return new C_2(builder);
            case 8:
                list = DohProviders.defaults;
                // The three resolver kinds differ only in the URL and the two IP strings passed to
                // DohProviders.create.
                return DohProviders.create("https://cloudflare-dns.com/dns-query", "1.1.1.1", "1.0.0.1");
            case 9:
                list = DohProviders.defaults;
                return DohProviders.create("https://dns.google/dns-query", "8.8.8.8", "8.8.4.4");
            case 10:
                list = DohProviders.defaults;
                return DohProviders.create("https://dns.quad9.net/dns-query", "9.9.9.9", "149.112.112.112");
            case 11:
                B_2 retryBuilder = HttpConfig.client().a();
                // The builder comes from the HttpConfig client; 0 ms is passed to b and a
                // RetryInterceptor(2) is added before the new C_2 is built.
                retryBuilder.b(0L, TimeUnit.MILLISECONDS);
                retryBuilder.c.add(new RetryInterceptor(2));
                return new C_2(retryBuilder);
            case 12:
                // Same pattern starting from sharedClient.getValue(), with 4, 4 and 5 seconds.
                B_2 timeoutBuilder = ((C_2) HttpConfig.sharedClient.getValue()).a();
                TimeUnit timeUnit2 = TimeUnit.SECONDS;
                timeoutBuilder.c(4L, timeUnit2);
                timeoutBuilder.f(4L, timeUnit2);
                timeoutBuilder.b(5L, timeUnit2);
                return new C_2(timeoutBuilder);
            case 13:
                return Long.valueOf(System.currentTimeMillis() / 1000);
            case 14:
                // Kinds 14 to 18 and the default return existing static instances rather than new
                // objects.
                return x4.B_2.b;
            case 15:
                return u_2.b;
            case 16:
                return r.b;
            case 17:
                return y_2.b;
            case 18:
                return x4.g_2.b;
            default:
                return u_2.a;
        }
    }
}
