/*
 * Carries the seven signature headers of one response as raw strings, exactly as received, for
 * TokenVerifier.verify to check. Any field may be null. equals, hashCode and toString all accept
 * nulls, and two missing headers count as equal. Parsing and validation are left to the verifier.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class SignedHeaders {
    public final String alg;
    public final String kid;
    public final String iat;
    public final String exp;
    public final String ver;
    public final String nonce;
    /**
     * The base64 signature from X-Signature; the other six fields, together with the body, make up
     * the message it signs.
     */
    public final String value;

    public SignedHeaders(String alg, String kid, String iat, String exp, String ver, String nonce, String value) {
        this.alg = alg;
        this.kid = kid;
        this.iat = iat;
        this.exp = exp;
        this.ver = ver;
        this.nonce = nonce;
        this.value = value;
    }

    /**
     * The signature headers of a response; an absent header stays null.
     */
    public static SignedHeaders from(okhttp3.Response response) {
        // OkHttp returns the last value when a header name repeats, so a duplicated header is
        // reduced to one value.
        return new SignedHeaders(response.header("X-Signature-Alg"), response.header("X-Signature-Kid"), response.header("X-Signature-Iat"), response.header("X-Signature-Exp"), response.header("X-Signature-Ver"), response.header("X-Signature-Nonce"), response.header("X-Signature"));
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignedHeaders)) {
            return false;
        }
        SignedHeaders signedHeaders = (SignedHeaders) other;
        return Intrinsics.areEqual(this.alg, signedHeaders.alg) && Intrinsics.areEqual(this.kid, signedHeaders.kid) && Intrinsics.areEqual(this.iat, signedHeaders.iat) && Intrinsics.areEqual(this.exp, signedHeaders.exp) && Intrinsics.areEqual(this.ver, signedHeaders.ver) && Intrinsics.areEqual(this.nonce, signedHeaders.nonce) && Intrinsics.areEqual(this.value, signedHeaders.value);
    }

    public final int hashCode() {
        String alg = this.alg;
        // Chains the fields with a multiplier of 31 in field order, using 0 for null. With only
        // alg set and a hash of 1, the result is 31^6 = 887503681.
        int hash = (alg == null ? 0 : alg.hashCode()) * 31;
        String kid = this.kid;
        int hash2 = (hash + (kid == null ? 0 : kid.hashCode())) * 31;
        String iat = this.iat;
        int hash3 = (hash2 + (iat == null ? 0 : iat.hashCode())) * 31;
        String exp = this.exp;
        int hash4 = (hash3 + (exp == null ? 0 : exp.hashCode())) * 31;
        String ver = this.ver;
        int hash5 = (hash4 + (ver == null ? 0 : ver.hashCode())) * 31;
        String nonce = this.nonce;
        int hash6 = (hash5 + (nonce == null ? 0 : nonce.hashCode())) * 31;
        String value = this.value;
        return hash6 + (value != null ? value.hashCode() : 0);
    }

    public final String toString() {
        // The output starts with "Headers(" rather than the class name, and the signature value is
        // printed in full.
        StringBuilder builder = new StringBuilder("Headers(alg=");
        builder.append(this.alg);
        builder.append(", kid=");
        builder.append(this.kid);
        builder.append(", iat=");
        builder.append(this.iat);
        builder.append(", exp=");
        builder.append(this.exp);
        builder.append(", ver=");
        builder.append(this.ver);
        builder.append(", nonce=");
        builder.append(this.nonce);
        builder.append(", value=");
        return k.ComposerUtils.appendWithSuffix(builder, this.value, ")");
    }
}
