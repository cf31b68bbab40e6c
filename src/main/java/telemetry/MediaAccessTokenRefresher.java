/*
 * Refreshes the shared media access token in TokenCache as a coroutine body. It returns at once if
 * the cached token has more than 15 minutes left or no credential loads. Otherwise it signs an
 * empty JSON POST with the device secret, sends it synchronously and caches the returned token if
 * it passes length and expiry checks. Failures inside the request are swallowed, and a cached
 * token that is within 30 seconds of expiry is then cleared. invoke builds a fresh instance bound
 * to the given scope and runs it.
 */
package telemetry;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutines.impl.SuspendLambdaBase;

import coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import coroutineutil.CoroutineUtils;

import kotlin.jvm.functions.Function2;

import kotlin.io.CloseableKt;

import network.ByteArrayRequestBody;
import network.HttpClient;
import network.MediaType;
import app.network.RequestBuilder;
import network.Response;
import network.ResponseBody;

import network.internal.Duration;

import signing.RequestSigner;

import text.CharsetHolder;
import text.StringHelper;

import tokens.TokenCache;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class MediaAccessTokenRefresher extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final RequestBuilder api;
    /**
     * Set by create to the CoroutineScope this run belongs to.
     */
    public Object scope;

    public MediaAccessTokenRefresher(RequestBuilder requestBuilder, Continuation continuation) {
        super(2, continuation);
        this.api = requestBuilder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each invoke runs a new instance from create, started with Unit, so no state carries over
        // between runs.
        return ((MediaAccessTokenRefresher) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        MediaAccessTokenRefresher mediaAccessTokenRefresher = new MediaAccessTokenRefresher(this.api, continuation);
        mediaAccessTokenRefresher.scope = scope;
        return mediaAccessTokenRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String emptyBody = "";
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure, before any work is done.
        CoroutineUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Skip the refresh while the cached token stays valid for more than 15 minutes.
        if (TokenCache.token != null && TokenCache.expiresAt > System.currentTimeMillis() + 900000) {
            return Unit.INSTANCE;
        }
        RequestBuilder requestBuilder = this.api;
        Credential credential = RequestBuilder.loadCredential(requestBuilder);
        // Without a credential nothing can be signed, so the cache is left untouched.
        if (credential == null) {
            return Unit.INSTANCE;
        }
        try {
            byte[] body = "{}".getBytes(CharsetHolder.UTF_8);
            long currentTimeMillis = System.currentTimeMillis();
            String nonce = StringHelper.replace(UUID.randomUUID().toString(), "-", "");
            // The signature covers the path, the timestamp, the nonce and the exact body bytes.
            // The same timestamp and nonce are sent in headers, and the same byte array is sent as
            // the body, so the server can recompute the signature.
            String signature = RequestSigner.sign(credential.secret, "/api/client/media-access", currentTimeMillis, nonce, body);
            HttpClient httpClient = (HttpClient) requestBuilder.httpClient;
            network.RequestBuilder requestBuilder2 = new network.RequestBuilder();
            requestBuilder2.url(requestBuilder.baseUrl().concat("/api/client/media-access"));
            requestBuilder2.header("X-IZ-Tel-Proto", "1");
            requestBuilder2.header("X-IZ-Tel-Device", credential.deviceId);
            requestBuilder2.header("X-IZ-Tel-Timestamp", String.valueOf(currentTimeMillis));
            requestBuilder2.header("X-IZ-Tel-Nonce", nonce);
            requestBuilder2.header("X-IZ-Tel-Sig", signature);
            MediaType mediaType = (MediaType) requestBuilder.mediaType;
            // Verifies that offset 0 and count body.length fit inside the array before it is
            // wrapped as the request body.
            Duration.checkOffsetAndCount(body.length, 0, body.length);
            requestBuilder2.method("POST", new ByteArrayRequestBody(mediaType, body.length, body, 0));
            // execute blocks the calling thread until the response arrives or the call throws.
            Response response = httpClient.newCall(requestBuilder2.build()).execute();
            try {
                if (!response.isSuccessful()) {
                    // For example, a 401 status raises "media access 401", and the outer catch
                    // handles it.
                    throw new IllegalStateException(("media access " + response.code).toString());
                }
                ResponseBody responseBody = response.body;
                String bodyText = responseBody != null ? responseBody.string() : null;
                if (bodyText == null) {
                    // A missing body becomes an empty string. JSONObject rejects it, so this path
                    // also ends in the outer catch.
                    bodyText = emptyBody;
                }
                JSONObject json = new JSONObject(bodyText);
                String token = json.getString("token");
                Intrinsics.checkNotNullExpressionValue(token, "getString(...)");
                long expiresAt = json.getLong("expiresAt");
                int length = token.length();
                // Accepts a token of 32 to 4096 characters that expires more than 30 seconds from
                // now. A token expiring in 10 seconds is ignored without error, and the old cache
                // stays.
                if (32 <= length && length < 4097 && expiresAt > System.currentTimeMillis() + 30000) {
                    TokenCache.token = token;
                    TokenCache.expiresAt = expiresAt;
                }
            } catch (Throwable th2) {
                // Closes the response, then rethrows so the outer catch still sees the original
                // error.
                CloseableKt.closeFinally(response, th2);
                throw th2;
            }
            CloseableKt.closeFinally(response, null);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            CoroutineUtils.createFailure(th);
            // On failure, drop a cached token that expires within 30 seconds.
            if (TokenCache.expiresAt <= System.currentTimeMillis() + 30000) {
                TokenCache.token = null;
                TokenCache.expiresAt = 0L;
            }
            // The caller gets Unit whether or not the request succeeded.
            return Unit.INSTANCE;
        }
    }
}
