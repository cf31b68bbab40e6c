/*
 * Every builder it is added to shares this one interceptor instance; with retries set to 1, a
 * media request runs at most twice.
 */
package app.p2p;

import app.home2.RetryInterceptor;
import okhttp3.Interceptor;

/**
 * The player's HTTP client setting: the interceptor added to the shared client's builder for media
 * requests, which repeats a request once on an I/O error.
 */
public final class PlayerHttpConfig {
    public static final Interceptor clientOption = new RetryInterceptor(1);

    private PlayerHttpConfig() {
    }
}
