/*
 * Immutable snapshot of the pilot config that fetchPilotConfig stores in
 * MediaRouteRegistry.configRef, with value equality over all six fields.
 */
package app.p2p;

import java.util.Set;

import k.ComposerUtils;
import kotlin.jvm.internal.Intrinsics;

public final class P2pPilotConfig {

    public final boolean p2pEnabled;

    /**
     * Stored as passed in, not copied; fetchPilotConfig supplies a LinkedHashSet of strings.
     */
    public final Set allowedLiveChannelIds;

    public final boolean emergencyDisable;

    public final long configurationVersion;

    /**
     * Epoch milliseconds in UTC, as parseIsoTimestamp returns them for the expiresAt text.
     */
    public final long expiresAtEpochMs;

    public final Set allowedPlatforms;

    public P2pPilotConfig(boolean p2pEnabled, Set allowedLiveChannelIds, boolean emergencyDisable, long configurationVersion, long expiresAtEpochMs, Set allowedPlatforms) {
        this.p2pEnabled = p2pEnabled;
        this.allowedLiveChannelIds = allowedLiveChannelIds;
        this.emergencyDisable = emergencyDisable;
        this.configurationVersion = configurationVersion;
        this.expiresAtEpochMs = expiresAtEpochMs;
        this.allowedPlatforms = allowedPlatforms;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof P2pPilotConfig)) {
            return false;
        }
        P2pPilotConfig p2pPilotConfig = (P2pPilotConfig) other;
        // Set fields compare by membership, so the same IDs in a different order still count as
        // equal.
        return this.p2pEnabled == p2pPilotConfig.p2pEnabled &&
            Intrinsics.areEqual(this.allowedLiveChannelIds, p2pPilotConfig.allowedLiveChannelIds) &&
            this.emergencyDisable == p2pPilotConfig.emergencyDisable &&
            this.configurationVersion == p2pPilotConfig.configurationVersion &&
            this.expiresAtEpochMs == p2pPilotConfig.expiresAtEpochMs &&
            Intrinsics.areEqual(this.allowedPlatforms, p2pPilotConfig.allowedPlatforms);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31 through the ComposerUtils helpers.
        // Set hash codes ignore element order, which matches equals.
        return this.allowedPlatforms.hashCode() +
            ComposerUtils.addLongHash(
                ComposerUtils.addLongHash(
                    ComposerUtils.addBooleanHash((this.allowedLiveChannelIds.hashCode() + Boolean.hashCode(this.p2pEnabled) * 31) * 31, 31, this.emergencyDisable),
                    31,
                    this.configurationVersion),
                31,
                this.expiresAtEpochMs);
    }

    @Override
    public final String toString() {
        // Prints every field, including both sets in full.
        return "P2pPilotConfig(p2pEnabled=" + this.p2pEnabled +
            ", allowedLiveChannelIds=" + this.allowedLiveChannelIds +
            ", emergencyDisable=" + this.emergencyDisable +
            ", configurationVersion=" + this.configurationVersion +
            ", expiresAtEpochMs=" + this.expiresAtEpochMs +
            ", allowedPlatforms=" + this.allowedPlatforms + ")";
    }
}
