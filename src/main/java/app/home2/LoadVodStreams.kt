/*
 * Fetches the VOD stream list through ApiClient and maps each JSON object to a VodItem, dropping
 * entries without stream_id and filling other missing fields with defaults.
 */
package app.home2

import com.cyvilix.tv.data.model.VodItem
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class LoadVodStreams(private val client: ApiClient) {

    suspend fun load(): List<VodItem> {
        val url = client.buildUrl(action = "get_vod_streams", params = "")
        // A response that is not a JSON array, including null, yields an empty list instead of an
        // error.
        val array = client.request(url) as? JsonArray ?: return emptyList()
        return array.mapNotNull { element ->
            val item = element.jsonObject
            val id = item["stream_id"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
            // Without container_extension the URL uses mp4; for example, id 42 gives
            // streamUrl("movie", "42", "mp4").
            val ext = item["container_extension"]?.jsonPrimitive?.contentOrNull ?: "mp4"
            VodItem(
                id = id,
                title = item["name"]?.jsonPrimitive?.contentOrNull ?: "Filme",
                posterUrl = item["stream_icon"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() },
                streamUrl = client.streamUrl("movie", id, ext),
                categoryId = item["category_id"]?.jsonPrimitive?.contentOrNull.orEmpty(),
                rating = client.extractField(item),
                plot = item["plot"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() },
                year = item["year"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() },
                duration = item["duration_secs"]?.jsonPrimitive?.contentOrNull?.toIntOrNull() ?: 0,
                sortKey = item["added"]?.jsonPrimitive?.contentOrNull?.toLongOrNull() ?: 0L,
                backdropUrl = (item["backdrop_path"] as? JsonArray)
                    ?.firstOrNull()?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }
                    ?: item["backdrop"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() },
                null
            )
        }
    }
}
