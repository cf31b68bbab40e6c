/*
 * Reports a passed check as a PlanState holding the issued-at time, expiry time and version parsed
 * from the signature headers, in the headers' own units. Equality compares all three numbers, and
 * toString labels them with the short header names.
 */
package app.home2;

public final class ValidResult implements PlanState {
    public final long issuedAt;
    public final long expiresAt;
    public final long version;

    public ValidResult(long issuedAt, long expiresAt, long version) {
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
        this.version = version;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidResult)) {
            return false;
        }
        ValidResult validResult = (ValidResult) other;
        return this.issuedAt == validResult.issuedAt && this.expiresAt == validResult.expiresAt && this.version == validResult.version;
    }

    public final int hashCode() {
        return Long.hashCode(this.version) + k.ComposerUtils.combineHash(Long.hashCode(this.issuedAt) * 31, 31, this.expiresAt);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Valid(iat=");
        builder.append(this.issuedAt);
        builder.append(", exp=");
        builder.append(this.expiresAt);
        builder.append(", ver=");
        return C.LogLineBuilder.appendLongAndSuffix(this.version, ")", builder);
    }
}
