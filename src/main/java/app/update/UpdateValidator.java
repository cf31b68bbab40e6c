/*
 * Decides with one static check whether a manifest describes an update this build should accept.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

import strings.PatternUtils;
import strings.Regex;
import strings.StringHelper;

public abstract class UpdateValidator {
    public static final Regex SHA256_PATTERN = new Regex("^[a-fA-F0-9]{64}$");

    public static boolean isUpdateApplicable(TvUpdateManifest updateInfo, String currentVersion) {
        // All of these must hold: update flagged available, platform "android-tv", channel equal
        // to currentVersion, versionCode above 91, and a non-blank versionName.
        if (!updateInfo.updateAvailable || !Intrinsics.areEqual(updateInfo.platform, "android-tv") || !Intrinsics.areEqual(updateInfo.channel, currentVersion) || updateInfo.versionCode <= 91 || PatternUtils.isBlank(updateInfo.versionName)) {
            return false;
        }
        if (!UpdateValidator.SHA256_PATTERN.matches(updateInfo.sha256)) {
            return false;
        }
        String str = updateInfo.downloadUrl;
        // Accepts an absolute https URL or a server-relative "/downloads/" path.
        return StringHelper.startsWith(str, "https://", false) || StringHelper.startsWith(str, "/downloads/", false);
    }
}
