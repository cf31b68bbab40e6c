/*
 * Fetches the home movie list from the discovered home API, passes the raw body and response
 * headers to the repository's deduper, and parses accepted bodies into at most eleven distinct
 * movie references; any failure yields an empty list.
 */
package app.home2

import app.discovery.ServiceDiscovery
import app.discovery.ServiceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import okhttp3.Request

class HomeMoviesFetch(private val repository: HomeRepository) {
    private val maxPages = 11

    suspend operator fun invoke(scope: CoroutineScope): List<RankedMovieRef> {
        return runCatching {
            val url = ServiceDiscovery.resolve(ServiceType.HOME_API) + "/api/client/home"
            val req = Request.Builder().url(url).build()
            // The body is read inside use so the response is closed before parsing; a non-success
            // code or a false deduper result throws.
            val body = repository.client.newCall(req).execute().use { resp ->
                if (!resp.isSuccessful) error("HTTP ${resp.code}")
                val raw = resp.body?.string().orEmpty()
                val headers = SignedHeaders.from(resp)
                if (!repository.streamDeduper.deduplicate("home", raw, headers)) {
                    error("home_signature_invalid")
                }
                raw
            }
            val root = repository.payloadCodec.parseToJsonElement(body).jsonObject
            // A root without a movies array gives an empty list rather than an error.
            val movies = root["movies"] as? JsonArray ?: return@runCatching emptyList()
            // Duplicates are removed before take, so thirteen entries with two repeated ids still
            // give eleven results.
            movies.mapNotNull { element ->
                val obj = element as? JsonObject ?: return@mapNotNull null
                // Non-object entries and blank or missing ids are dropped; a missing name becomes
                // empty.
                val id = (obj["contentId"] as? JsonPrimitive)?.content?.trim()
                    ?.takeIf { it.isNotBlank() }
                    ?: return@mapNotNull null
                RankedMovieRef(
                    id,
                    (obj["contentName"] as? JsonPrimitive)?.content?.trim().orEmpty()
                )
            }
                .distinctBy { it.contentId }
                .take(maxPages)
        }.getOrDefault(emptyList())
    }
}
