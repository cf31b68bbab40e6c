/*
 * Holds a device id and its signing secret as a value pair, and equality covers both fields.
 */
package telemetry;

import kotlin.jvm.internal.Intrinsics;

public final class Credential {
    public final String deviceId;
    public final String secret;

    public Credential(String deviceId, String secret) {
        this.deviceId = deviceId;
        this.secret = secret;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Credential)) {
            return false;
        }
        Credential credential = (Credential) obj;
        return Intrinsics.areEqual(this.deviceId, credential.deviceId) && Intrinsics.areEqual(this.secret, credential.secret);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the deviceId hash plus the secret hash. Both fields must be non-null
        // here or this throws NullPointerException, while equals tolerates nulls through areEqual.
        return this.secret.hashCode() + (this.deviceId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Credential(deviceId=" + this.deviceId + ", secret=" + this.secret + ")";
    }
}
