/*
 * Process-wide static state; volatile makes each field's latest write visible to every thread.
 */
package tokens;

/**
 * The media access token and its expiry (epoch milliseconds), filled by
 * telemetry.MediaAccessTokenRefresher.
 */
public abstract class TokenCache {
    public static volatile String token;
    public static volatile long expiresAt;
}
