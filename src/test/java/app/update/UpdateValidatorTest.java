/*
 * Checks isUpdateApplicable against one accepted base manifest and variants that each change a
 * single field. An http URL, another channel, version code 91 and a 3-character hash all fail,
 * while a relative /downloads/ path or an https URL both pass.
 */
package app.update;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UpdateValidatorTest {
    private static TvUpdateManifest manifest(String channel, int versionCode, String sha256, String url) {
        return new TvUpdateManifest(true, false, "android-tv", channel, versionCode, "1.0.92", 1, url, sha256, 355L, "");
    }

    @Test
    public void acceptsOnlyANewerHttpsOrDownloadsManifestOfTheChannel() {
        // 64 hex characters, the length of a SHA-256 digest written in hex.
        String sha = "ab".repeat(32);
        assertTrue(UpdateValidator.isUpdateApplicable(manifest("production", 92, sha, "/downloads/tvapp-92.apk"), "production"));
        assertTrue(UpdateValidator.isUpdateApplicable(manifest("production", 92, sha, "https://cdn.test/tvapp-92.apk"), "production"));
        assertFalse(UpdateValidator.isUpdateApplicable(manifest("production", 92, sha, "http://cdn.test/tvapp-92.apk"), "production"));
        assertFalse(UpdateValidator.isUpdateApplicable(manifest("beta", 92, sha, "/downloads/tvapp-92.apk"), "production"));
        assertFalse(UpdateValidator.isUpdateApplicable(manifest("production", 91, sha, "/downloads/tvapp-92.apk"), "production"));
        assertFalse(UpdateValidator.isUpdateApplicable(manifest("production", 92, "abc", "/downloads/tvapp-92.apk"), "production"));
    }
}
