/*
 * Static, stateless signing helper: each call builds its own MessageDigest and Mac, so nothing is
 * shared between calls. The caller supplies the secret, the timestamp and the nonce.
 */
package signing;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.update.ConfigLambda;

/**
 * Signs a telemetry request with the device secret: HMAC-SHA256 over the path, the timestamp, the
 * nonce and the SHA-256 of the body, one per line, as lower-case hex.
 */
public final class RequestSigner {
    /**
     * No instances are made; sign is used statically.
     */
    private RequestSigner() {
    }

    public static String sign(String secret, String path, long timestamp, String nonce, byte[] body) throws GeneralSecurityException {
        // The body enters the signed text only as its hex digest, so the text stays four short
        // lines however large the body is.
        String bodyHash = hex(MessageDigest.getInstance("SHA-256").digest(body));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        // Lines are joined with \n and the timestamp is written in decimal: path /e, timestamp 42
        // and nonce n give "/e\n42\nn\n" plus the body hash, encoded as UTF-8 before the MAC.
        return hex(mac.doFinal((path + "\n" + timestamp + "\n" + nonce + "\n" + bodyHash).getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            // Each byte's text comes from a new ConfigLambda of kind 0 and is appended in byte
            // order.
            out.append((String) new ConfigLambda(0).invoke(b));
        }
        return out.toString();
    }
}
