/*
 * Immutable value holder pairing a DiscoveryResult with an address list and an expiry value, with
 * field-by-field equality, hashing and a text form.
 */
package app.discovery;

import kotlin.jvm.internal.Intrinsics;

import C.j_2;

import k.o_2;

import java.util.List;

public final class CachedResult {
    public final DiscoveryResult result;
    public final List addresses;
    public final long expiresAt;

    public CachedResult(DiscoveryResult result, List addresses, long expiresAt) {
        this.result = result;
        this.addresses = addresses;
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedResult)) {
            return false;
        }
        CachedResult cachedResult = (CachedResult) obj;
        // Intrinsics.areEqual gives null-safe equality for the two references, while expiresAt is
        // compared as a primitive, so two entries that differ only in expiry are unequal.
        if (Intrinsics.areEqual(this.result, cachedResult.result) && Intrinsics.areEqual(this.addresses, cachedResult.addresses) && this.expiresAt == cachedResult.expiresAt) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The result's hashCode is called directly, so result must be non-null when hashing;
        // Long.hashCode of expiresAt is added last.
        return Long.hashCode(this.expiresAt) + o_2.c(this.result.hashCode() * 31, 31, this.addresses);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Cached(result=");
        sb.append(this.result);
        sb.append(", addresses=");
        sb.append(this.addresses);
        sb.append(", expiresAt=");
        return j_2.g(this.expiresAt, ")", sb);
    }
}
