/*
 * Immutable description of an offered update, with equals, hashCode and toString covering all
 * eleven fields. UpdateValidator.isUpdateApplicable reads most of the fields to decide whether the
 * update applies. DownloadApkContinuation uses downloadUrl, versionCode, sha256 and fileSize to
 * fetch and check the APK.
 */
package app.update;

import logging.LogLineBuilder;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import compose.ComposerUtils;

public final class TvUpdateManifest {

    public final boolean updateAvailable;
    public final boolean mandatory;
    /**
     * Must equal "android-tv" for isUpdateApplicable to accept the manifest.
     */
    public final String platform;
    public final String channel;
    /**
     * Must be greater than 91 to pass isUpdateApplicable; it is also part of the downloaded file's
     * name.
     */
    public final int versionCode;
    public final String versionName;
    public final int minimumVersionCode;
    public final String downloadUrl;
    /**
     * Must be 64 hex characters, compared without regard to case with the hash of the downloaded
     * file.
     */
    public final String sha256;
    /**
     * Size limit used only when the response gives no positive content length; zero or less means
     * unknown.
     */
    public final long fileSize;
    public final String releaseNotes;

    public TvUpdateManifest(boolean updateAvailable, boolean mandatory, String platform, String channel, int versionCode, String versionName, int minimumVersionCode, String downloadUrl, String sha256, long fileSize, String releaseNotes) {
        this.updateAvailable = updateAvailable;
        this.mandatory = mandatory;
        this.platform = platform;
        this.channel = channel;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.minimumVersionCode = minimumVersionCode;
        this.downloadUrl = downloadUrl;
        this.sha256 = sha256;
        this.fileSize = fileSize;
        this.releaseNotes = releaseNotes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TvUpdateManifest)) {
            return false;
        }
        TvUpdateManifest tvUpdateManifest = (TvUpdateManifest) obj;
        // String fields are compared null-safely with Intrinsics.areEqual, and primitive fields
        // with ==.
        return this.updateAvailable == tvUpdateManifest.updateAvailable && this.mandatory == tvUpdateManifest.mandatory && Intrinsics.areEqual(this.platform, tvUpdateManifest.platform) && Intrinsics.areEqual(this.channel, tvUpdateManifest.channel) && this.versionCode == tvUpdateManifest.versionCode && Intrinsics.areEqual(this.versionName, tvUpdateManifest.versionName) && this.minimumVersionCode == tvUpdateManifest.minimumVersionCode && Intrinsics.areEqual(this.downloadUrl, tvUpdateManifest.downloadUrl) && Intrinsics.areEqual(this.sha256, tvUpdateManifest.sha256) && this.fileSize == tvUpdateManifest.fileSize && Intrinsics.areEqual(this.releaseNotes, tvUpdateManifest.releaseNotes);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31 through helper calls;
        // releaseNotes.hashCode() is called directly, so this needs a non-null releaseNotes.
        return this.releaseNotes.hashCode() + ComposerUtils.hashLong(LogLineBuilder.hashString(this.sha256, LogLineBuilder.hashString(this.downloadUrl, HashUtils.hashInt(this.minimumVersionCode, LogLineBuilder.hashString(this.versionName, HashUtils.hashInt(this.versionCode, LogLineBuilder.hashString(this.channel, LogLineBuilder.hashString(this.platform, ComposerUtils.hashBoolean(Boolean.hashCode(this.updateAvailable) * 31, 31, this.mandatory), 31), 31), 31), 31), 31), 31), 31), 31, this.fileSize);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TvUpdateManifest(updateAvailable=");
        sb.append(this.updateAvailable);
        sb.append(", mandatory=");
        sb.append(this.mandatory);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", minimumVersionCode=");
        sb.append(this.minimumVersionCode);
        sb.append(", downloadUrl=");
        sb.append(this.downloadUrl);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", fileSize=");
        sb.append(this.fileSize);
        sb.append(", releaseNotes=");
        // finishString receives the builder, releaseNotes and the closing ")".
        return ComposerUtils.finishString(sb, this.releaseNotes, ")");
    }
}
