/*
 * Builds the panel's player_api.php query URLs and stream paths against one base, and fetches a
 * URL into parsed JSON on the IO dispatcher. The base is fixed when the client is made, so a
 * client built with a relay host never turns back to the provider's server; switching hosts takes
 * a new client.
 */
package app.home2

import com.cyvilix.tv.data.model.ProviderConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * One Xtream-style panel account: the player_api.php actions and the stream paths, on the
 * provider's server or on the given host in its place.
 */
class ApiClient(
    private val client: OkHttpClient,
    private val config: ProviderConfig,
    host: String? = null,
) {
    private val base = (host ?: config.serverUrl).trimEnd('/')

    /**
     * HttpUrl query-encodes username, password and action, but params is appended to the built
     * string as it stands, so it must already be encoded and start with "&", as in
     * "&category_id=3".
     */
    fun buildUrl(action: String, params: String): String =
        "$base/player_api.php".toHttpUrl().newBuilder()
            .addQueryParameter("username", config.username)
            .addQueryParameter("password", config.password)
            .addQueryParameter("action", action)
            .build().toString() + params

    /** The parsed answer, or null when the call fails or the answer is not JSON. */
    suspend fun request(url: String): JsonElement? = withContext(Dispatchers.IO) {
        // A transport error, a non-2xx code, or an empty or non-JSON body all end as null; parsing
        // an empty string throws too.
        runCatching {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) error("HTTP ${response.code}")
                Json.parseToJsonElement(response.body?.string().orEmpty())
            }
        }.getOrNull()
    }

    /**
     * Credentials go into the path unencoded: kind "movie", id "42" and ext "mp4" give
     * {base}/movie/{username}/{password}/42.mp4.
     */
    fun streamUrl(kind: String, id: String, ext: String): String =
        "$base/$kind/${config.username}/${config.password}/$id.$ext"

    /** The rating as the panel writes it; blank is none. */
    fun extractField(obj: JsonObject): String? =
        obj["rating"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }
}
