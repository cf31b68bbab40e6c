package app.update

import android.provider.Settings
import app.discovery.ServiceDiscovery
import app.discovery.ServiceType
import app.home2.SignedHeaders
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.Request
import java.security.MessageDigest

/**
 * Update check flow for the launcher:
 * discovery → API → signed-header check → manifest → applicability check.
 */

/**
 * Fetch and validate the update manifest. Returns null on any failure.
 */
internal class UpdateCheck(
    private val checker: UpdateService,
) {
    /**
     * Runs one update check with a blocking execute call and returns the parsed manifest only when
     * the response is 2xx, deduplicate returns true, and UpdateValidator accepts it for
     * checker.environment; every other outcome, thrown errors included, gives null, so callers
     * cannot tell a rejection from a failure.
     */
    suspend fun check(): TvUpdateManifest? {
        // The catch takes any Throwable, so a malformed body, a network error or a field holding
        // an object or array instead of a primitive, where jsonPrimitive throws, all end here as
        // null.
        return try {
            // 1. Resolve admin-panel update API base
            val base = ServiceDiscovery.resolve(ServiceType.UPDATE_API) ?: "https://admin.update-service.example"

            // 2. Build device ID from Settings.Secure ANDROID_ID (SHA-256, first 32 hex chars)
            val androidId = Settings.Secure.getString(checker.context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
            // SHA-256 yields 32 bytes, which become 64 lowercase hex chars, and take(32) keeps the
            // first 16 bytes; a missing ANDROID_ID still gives a 32-char id because orEmpty hashes
            // the empty string.
            val deviceId = MessageDigest.getInstance("SHA-256").digest(androidId.toByteArray())
                .joinToString("") { "%02x".format(it) }
                .take(32)

            // 3. Compose URL
            val url = "${base.trimEnd('/')}/api/client/updates/android-tv?channel=${checker.environment}&versionCode=91&deviceId=$deviceId"

            // 4. Build request
            val request = Request.Builder()
                .url(url)
                .get()
                .build()

            // 5. Execute
            checker.httpClient.newCall(request).execute().use { response ->
                // 6. Non-2xx → null
                if (!response.isSuccessful) return@check null

                // 7. Read body + signed headers → dedup
                val rawJson = response.body?.string().orEmpty()
                // The raw body text and the headers from SignedHeaders.from go to configStore
                // under the "updates" key before any parsing, so this call sees the body exactly
                // as received.
                val isDuplicate = checker.configStore.deduplicate("updates", rawJson, SignedHeaders.from(response))
                // Parsing goes on only when deduplicate returns true; a false result ends the
                // check with null.
                if (!isDuplicate) return@check null

                // 8. Parse manifest
                val obj = Json.parseToJsonElement(rawJson).jsonObject
                // Absent or unparseable fields get defaults rather than failing, for example a
                // missing minimumVersionCode becomes 1 and a missing versionCode becomes 0; a
                // quoted number such as "92" still parses, because intOrNull reads the primitive's
                // content.
                val manifest = TvUpdateManifest(
                    obj["updateAvailable"]?.jsonPrimitive?.booleanOrNull ?: false,
                    obj["mandatory"]?.jsonPrimitive?.booleanOrNull ?: false,
                    obj["platform"]?.jsonPrimitive?.contentOrNull ?: "",
                    obj["channel"]?.jsonPrimitive?.contentOrNull ?: "",
                    obj["versionCode"]?.jsonPrimitive?.intOrNull ?: 0,
                    obj["versionName"]?.jsonPrimitive?.contentOrNull ?: "",
                    obj["minimumVersionCode"]?.jsonPrimitive?.intOrNull ?: 1,
                    obj["downloadUrl"]?.jsonPrimitive?.contentOrNull ?: "",
                    obj["sha256"]?.jsonPrimitive?.contentOrNull ?: "",
                    obj["fileSize"]?.jsonPrimitive?.longOrNull ?: 0L,
                    obj["releaseNotes"]?.jsonPrimitive?.contentOrNull ?: "",
                )

                // 9. Applicability checks
                if (!UpdateValidator.isUpdateApplicable(
                        manifest,
                        checker.environment,
                    )) {
                    // A manifest that UpdateValidator rejects is dropped here, even though its
                    // body has already been passed to deduplicate.
                    return@check null
                }

                // All checks pass → return manifest
                manifest
            }
        } catch (e: Throwable) {
            // 10. Any exception → null
            null
        }
    }
}
