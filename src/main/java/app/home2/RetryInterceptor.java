/*
 * Wraps chain.proceed in a loop that catches I/O failures and tries again, rethrowing the last
 * failure once every attempt is spent.
 */
package app.home2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Repeats a request that fails with an I/O error, up to the given number of extra attempts.
 */
public final class RetryInterceptor implements Interceptor {
    private final int retries;

    public RetryInterceptor(int retries) {
        this.retries = retries;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        IOException failure = null;
        // This makes retries + 1 attempts in all, so with 1 the request runs at most twice. HTTP
        // error responses are returned, not retried, and exceptions other than IOException pass
        // straight out.
        for (int attempt = 0; attempt <= retries; attempt++) {
            try {
                return chain.proceed(chain.request());
            } catch (IOException e) {
                failure = e;
            }
        }
        throw failure;
    }
}
