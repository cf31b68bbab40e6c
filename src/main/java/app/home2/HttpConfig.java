/*
 * Gives every caller one OkHttp client through a lazy holder, so the client and its pools are
 * built only once.
 */
package app.home2;

import java.util.Collections;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;

/**
 * The one OkHttp client that the app shares, built on first use, and the extra headers that HLS
 * requests carry.
 */
public final class HttpConfig {
    /**
     * This map is empty and immutable: HLS requests get no extra headers, and nothing can be added
     * to it.
     */
    public static final Map<String, String> httpHeaders = Collections.emptyMap();

    // Holds an A4.C_2, which is a real OkHttpClient, so get() and client() give the same client.
    public static final Lazy<OkHttpClient> sharedClient = LazyKt.lazy(() -> new A4.C_2(new A4.B_2()));

    private HttpConfig() {
    }

    /**
     * LazyKt.lazy is synchronized, so threads racing on the first call still get a single client.
     */
    public static OkHttpClient get() {
        return sharedClient.getValue();
    }

    public static A4.C_2 client() {
        return (A4.C_2) sharedClient.getValue();
    }
}
