/*
 * Checks a response body against its signature headers. It returns ValidResult with the parsed
 * times and version, or InvalidResult naming the first check that failed. The checks run in a
 * fixed order: header presence, key lookup, algorithm name, number parsing, time window, version
 * floor, replay, and finally the ECDSA signature over the headers and body. Public keys come from
 * a fixed table of base64 keys and are parsed once per key id into a static cache shared by all
 * calls.
 */
package app.home2;

import B3.Base64Codec;
import Z3.Intrinsics;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

public abstract class TokenVerifier {
    // key id -> base64 X.509 encoded EC public key
    public static final Map encodedKeys = M3.B_2.b0(new L3.Pair("cfg-2026-08", "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAE1SRPgramsM0F8IkOJtnDketIkjjXMvXGNSb2+RmomYQFQpJGB7AIQ0cn/ZuATj3HgSnowj6Z85AJvKk1YSZH9g=="));
    // key id -> decoded public key
    public static final HashMap parsedKeys = new HashMap<>();

    public static PlanState verify(String body, SignedHeaders headers, long now, long minVersion, Y3.c_2 isReplay) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(isReplay, "isReplay");
        String alg = headers.alg;
        String kid = headers.kid;
        String issuedAtText = headers.iat;
        String expiresAtText = headers.exp;
        String versionText = headers.ver;
        String nonce = headers.nonce;
        String signatureText = headers.value;
        // All seven headers must be present; a missing one gives signature_missing before any key
        // lookup.
        if (alg == null || h4.k_2.S0(alg) || kid == null || h4.k_2.S0(kid) || issuedAtText == null || h4.k_2.S0(issuedAtText) || expiresAtText == null || h4.k_2.S0(expiresAtText) || versionText == null || h4.k_2.S0(versionText) || nonce == null || h4.k_2.S0(nonce) || signatureText == null || h4.k_2.S0(signatureText)) {
            return new InvalidResult("signature_missing");
        }
        HashMap keyCache = TokenVerifier.parsedKeys;
        // Only successfully parsed keys are cached. A kid missing from encodedKeys, or one whose
        // key fails to decode or parse, is looked up again on every call.
        PublicKey publicKey = (PublicKey) keyCache.get(kid);
        if (publicKey == null) {
            String encodedKey = (String) encodedKeys.get(kid);
            if (encodedKey != null) {
                P4.m_2 keyBytes = Base64Codec.decodeBase64(encodedKey);
                if (keyBytes != null) {
                    byte[] encoded = keyBytes.q();
                    Object keyResult;
                    try {
                        // The stored keys are X.509-encoded EC public keys; an exception while
                        // parsing is caught instead of propagating.
                        keyResult = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(encoded));
                    } catch (Throwable error) {
                        keyResult = a.a_2.T(error);
                    }
                    // When the captured result is an L3.l_2, the key counts as absent and nothing
                    // is cached, which leads to unknown_keyid below.
                    publicKey = (PublicKey) (keyResult instanceof L3.l_2 ? null : keyResult);
                    if (publicKey != null) {
                        keyCache.put(kid, publicKey);
                    }
                }
            }
        }
        if (publicKey == null) {
            return new InvalidResult("unknown_keyid");
        }
        if (h4.k_2.S0(alg) || h4.k_2.S0(kid) || h4.k_2.S0(issuedAtText) || h4.k_2.S0(expiresAtText) || h4.k_2.S0(versionText) || h4.k_2.S0(nonce) || h4.k_2.S0(signatureText)) {
            return new InvalidResult("signature_missing");
        }
        // The algorithm name must match exactly, including case; this is the only algorithm
        // accepted.
        if (!alg.equals("ECDSA_P256_SHA256")) {
            return new InvalidResult("alg_mismatch");
        }
        // The three numeric headers are parsed in order, and a null from any of them gives
        // bad_metadata.
        Long issuedAtValue = h4.r.G0(issuedAtText);
        if (issuedAtValue == null) {
            return new InvalidResult("bad_metadata");
        }
        long issuedAt = issuedAtValue;
        Long expiresAtValue = h4.r.G0(expiresAtText);
        if (expiresAtValue == null) {
            return new InvalidResult("bad_metadata");
        }
        long expiresAt = expiresAtValue;
        Long versionValue = h4.r.G0(versionText);
        if (versionValue == null) {
            return new InvalidResult("bad_metadata");
        }
        long version = versionValue;
        // 300 of clock skew is tolerated on both ends
        if (now > expiresAt + 300L) {
            // Expiry allows 300 of grace: with expiresAt 1000, now 1300 still passes and now 1301
            // ends here. The value of now must use the same unit as the headers.
            return new InvalidResult("expired");
        }
        // issuedAt may lead now by at most 300: with now 1000, issuedAt 1300 passes and 1301 is
        // rejected as future.
        if (issuedAt > now + 300L) {
            return new InvalidResult("future");
        }
        // A version equal to minVersion passes; only a lower one is rejected.
        if (version < minVersion) {
            return new InvalidResult("downgrade");
        }
        // isReplay runs only after the time and version checks pass and before the signature is
        // checked, so it also sees nonces of responses that later fail as bad_signature.
        if ((Boolean) isReplay.invoke(nonce)) {
            return new InvalidResult("replay");
        }
        P4.m_2 signatureBytes = Base64Codec.decodeBase64(signatureText);
        if (signatureBytes == null) {
            return new InvalidResult("bad_metadata");
        }
        byte[] signature = signatureBytes.q();
        // The message is alg, kid, the three numbers re-rendered in decimal from their parsed
        // values, nonce and body, in that order, with "\n" passed in. A signer using another order
        // or number form fails every check.
        byte[] bytes = M3.m_2.w0(M3.n_2.c0(new String[]{alg, kid, String.valueOf(issuedAt), String.valueOf(expiresAt), String.valueOf(version), nonce, body}), "\n", null, null, null, 62).getBytes(h4.a_2.a);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        Object verified;
        try {
            // In the Java platform, SHA256withECDSA expects the signature in ASN.1 DER form.
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(publicKey);
            verifier.update(bytes);
            verified = verifier.verify(signature);
        } catch (Throwable error) {
            verified = a.a_2.T(error);
        }
        Boolean failed = Boolean.FALSE;
        // An exception during verification goes through the same L3.l_2 test as the key parse and
        // maps to false, giving bad_signature just like a mismatch.
        return ((Boolean) (verified instanceof L3.l_2 ? failed : verified)).booleanValue() ? new ValidResult(issuedAt, expiresAt, version) : new InvalidResult("bad_signature");
    }
}
