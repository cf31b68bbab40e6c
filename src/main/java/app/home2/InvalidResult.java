/*
 * Reports a failed check as a PlanState carrying a short reason code, such as the ones
 * TokenVerifier returns; equality, hashing and toString use only that reason.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidResult implements PlanState {
    public final String reason;

    public InvalidResult(String reason) {
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof InvalidResult) && Intrinsics.areEqual(this.reason, ((InvalidResult) other).reason);
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return k.ComposerUtils.appendWithSuffix(new StringBuilder("Invalid(reason="), this.reason, ")");
    }
}
