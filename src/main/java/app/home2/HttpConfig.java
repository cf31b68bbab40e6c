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
    public static final Map<String, String> httpHeaders = Collections.emptyMap();

    public static final Lazy<OkHttpClient> sharedClient = LazyKt.lazy(OkHttpClient::new);

    private HttpConfig() {
    }

    public static OkHttpClient get() {
        return sharedClient.getValue();
    }
}
