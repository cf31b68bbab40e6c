/*
 * Fetches every live stream through the shared ApiClient and maps each JSON object to a Channel,
 * dropping entries without a stream_id. The playback URL comes from api.streamUrl with the m3u8
 * extension.
 */
package app.home2

import com.cyvilix.tv.data.model.Channel
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class LiveStreamsLoader(
    private val api: ApiClient,
) {
    suspend fun load(): List<Channel> {
        val url = api.buildUrl(action = "get_live_streams", params = "")
        return (api.request(url) as? JsonArray)
            .orEmpty()
            .mapIndexedNotNull { index, entry ->
                val obj = entry.jsonObject
                val id =
                    obj["stream_id"]?.jsonPrimitive?.contentOrNull
                        ?: return@mapIndexedNotNull null
                Channel(
                    number = obj["num"]?.jsonPrimitive?.contentOrNull?.toIntOrNull() ?: index + 1,
                    id = id,
                    name = obj["name"]?.jsonPrimitive?.contentOrNull ?: "Canal",
                    logoUrl = obj["stream_icon"]?.jsonPrimitive?.contentOrNull?.takeUnless(String::isBlank),
                    streamUrl = api.streamUrl("live", id, "m3u8"),
                    categoryId =
                        obj["category_id"]?.jsonPrimitive?.contentOrNull.orEmpty(),
                    epgChannelId =
                        obj["epg_channel_id"]
                            ?.jsonPrimitive
                            ?.contentOrNull
                            ?.takeUnless(String::isBlank),
                )
            }
    }
}
