/*
 * Loads the provider's live, film and series catalogues and the details of single items. Each call
 * builds its own ApiClient from the config and an optional host. Catalogue fetches go straight to
 * the app.home2 loaders and are never memoized. Film info, series info and short EPG requests pass
 * through memoized, which keeps raw JSON text in CatalogMemo.shared under the request URL. Parsing
 * is lenient: a missing or mistyped field falls back to the item's old value, a default, or a
 * dropped entry, and does not fail the whole answer.
 */
package app.api

import app.cache.disk.LiveCatalog
import app.cache.disk.SeriesCatalog
import app.cache.disk.VodCatalog
import app.data.CatalogMemo
import app.home2.ApiClient
import app.home2.HttpConfig
import app.home2.LiveCategoriesLoader
import app.home2.LiveStreamsLoader
import app.home2.LoadVodStreams
import app.home2.SeriesCategoriesLoader
import app.home2.SeriesLoader
import app.model.SeriesDetails
import com.cyvilix.tv.data.model.Category
import com.cyvilix.tv.data.model.EpgEntry
import com.cyvilix.tv.data.model.Episode
import com.cyvilix.tv.data.model.ProviderConfig
import com.cyvilix.tv.data.model.Season
import com.cyvilix.tv.data.model.SeriesItem
import com.cyvilix.tv.data.model.VodItem
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.util.Base64

/**
 * The provider's catalogue through the Xtream-style loaders of app.home2; a host, when given,
 * answers in place of the provider's server. Details and programme guides are kept in
 * CatalogMemo, at most memoLimit of them.
 */
class ProviderApi(private val memoLimit: Int) {

    /**
     * A new ApiClient for every call; the host argument is passed through unchanged, whatever name
     * the caller gives it (host, sessionKey, ownerProviderKey).
     */
    private fun api(config: ProviderConfig, host: String?) = ApiClient(HttpConfig.get(), config, host)

    suspend fun fetchLiveStreams(config: ProviderConfig, host: String?): LiveCatalog {
        val api = api(config, host)
        return LiveCatalog(LiveCategoriesLoader(api).load(), LiveStreamsLoader(api).load())
    }

    suspend fun fetchVodStreams(config: ProviderConfig, host: String?): VodCatalog {
        val api = api(config, host)
        return VodCatalog(categories(api, "get_vod_categories"), LoadVodStreams(api).load())
    }

    suspend fun fetchSeries(config: ProviderConfig, host: String?): SeriesCatalog {
        val api = api(config, host)
        return SeriesCatalog(SeriesCategoriesLoader(api).load(), SeriesLoader(api).load())
    }

    /** get_vod_categories, read like the live and series category lists. */
    private suspend fun categories(api: ApiClient, action: String): List<Category> =
        (api.request(api.buildUrl(action, "")) as? JsonArray).orEmpty().mapNotNull { entry ->
            val obj = entry as? JsonObject ?: return@mapNotNull null
            // An entry is dropped when category_id or category_name is missing or JSON null. An
            // answer that is not an array gives an empty list.
            val id = obj["category_id"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
            val name = obj["category_name"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
            Category(id, name, 0)
        }

    private suspend fun memoized(api: ApiClient, url: String): JsonElement? {
        // A hit is parsed back from the stored text and no request is made.
        CatalogMemo.shared.entries[url]?.let { return Json.parseToJsonElement(it) }
        val answer = api.request(url) ?: return null
        // Stores only while fewer than memoLimit entries exist, and never evicts. With memoLimit 2
        // and two entries held, a third URL is fetched and returned but not kept. A memoLimit of 0
        // stores nothing, and a failed request is never stored.
        if (CatalogMemo.shared.entries.size < memoLimit) CatalogMemo.shared.entries[url] = answer.toString()
        return answer
    }

    /** The film with its stream URL in the container the provider names, and its details. */
    suspend fun fetchVod(config: ProviderConfig, item: VodItem, sessionKey: String?): VodItem {
        val api = api(config, sessionKey)
        // Without an info object the item comes back unchanged, so its streamUrl stays as it was.
        val root = memoized(api, api.buildUrl("get_vod_info", "&vod_id=${item.id}")) as? JsonObject ?: return item
        val info = root["info"] as? JsonObject
        val data = root["movie_data"] as? JsonObject
        // A missing or null container_extension gives mp4, so the stream URL always has an
        // extension.
        val ext = data?.get("container_extension")?.jsonPrimitive?.contentOrNull ?: "mp4"
        // A blank plot keeps the item's own plot. A blank or non-array backdrop_path keeps its own
        // backdrop. Only the first backdrop entry is used.
        return item.copy(
            streamUrl = api.streamUrl("movie", item.id, ext),
            plot = info?.get("plot")?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() } ?: item.plot,
            backdropUrl = (info?.get("backdrop_path") as? JsonArray)?.firstOrNull()?.jsonPrimitive?.contentOrNull
                ?.takeIf { it.isNotBlank() } ?: item.backdropUrl,
        )
    }

    /** get_series_info: the seasons in order, each with its episodes. */
    suspend fun fetchSeriesDetails(config: ProviderConfig, series: SeriesItem, host: String?): SeriesDetails {
        val api = api(config, host)
        // When the answer is not an object, the result is the series with no seasons and no error
        // is raised.
        val root = memoized(api, api.buildUrl("get_series_info", "&series_id=${series.id}")) as? JsonObject
            ?: return SeriesDetails(series, emptyList())
        val episodes = root["episodes"] as? JsonObject ?: return SeriesDetails(series, emptyList())
        // episodes maps season numbers, held as strings, to episode arrays. A key that is not an
        // integer drops that season, and the sort orders the rest: keys "2", "1", "x" give seasons
        // 1 then 2. Episodes keep the provider's order.
        val seasons = episodes.entries.mapNotNull { (number, list) ->
            val season = number.toIntOrNull() ?: return@mapNotNull null
            Season(season, (list as? JsonArray).orEmpty().mapNotNull { element ->
                val ep = element as? JsonObject ?: return@mapNotNull null
                val id = ep["id"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                val ext = ep["container_extension"]?.jsonPrimitive?.contentOrNull ?: "mp4"
                // episode_num and info.duration_secs are read as numbers or integer strings.
                // Missing or non-integer values such as "42.5" become 0, and a missing title
                // becomes empty.
                Episode(
                    id,
                    ep["episode_num"]?.jsonPrimitive?.contentOrNull?.toIntOrNull() ?: 0,
                    ep["title"]?.jsonPrimitive?.contentOrNull ?: "",
                    api.streamUrl("series", id, ext),
                    (ep["info"] as? JsonObject)?.get("duration_secs")?.jsonPrimitive?.contentOrNull?.toIntOrNull() ?: 0,
                )
            })
        }.sortedBy { it.number }
        return SeriesDetails(series, seasons)
    }

    // The names the resume states VodItemContinuation and SeriesItemContinuation call these by.
    suspend fun loadVodItem(config: ProviderConfig, item: VodItem, sessionKey: String?): VodItem = fetchVod(config, item, sessionKey)

    suspend fun loadSeriesItem(config: ProviderConfig, series: SeriesItem, host: String?): SeriesDetails =
        fetchSeriesDetails(config, series, host)

    /** get_short_epg for one stream; titles and descriptions come base64-encoded. */
    suspend fun loadPrograms(config: ProviderConfig, channelId: String, ownerProviderKey: String?): List<EpgEntry> {
        val api = api(config, ownerProviderKey)
        val root = memoized(api, api.buildUrl("get_short_epg", "&stream_id=$channelId")) as? JsonObject
            ?: return emptyList()
        return (root["epg_listings"] as? JsonArray).orEmpty().mapNotNull { element ->
            val entry = element.jsonObject
            // A listing is dropped when either timestamp is missing. Each timestamp may come as a
            // JSON number or a numeric string.
            val start = entry["start_timestamp"]?.jsonPrimitive?.let { it.longOrNull ?: it.contentOrNull?.toLongOrNull() }
                ?: return@mapNotNull null
            val end = entry["stop_timestamp"]?.jsonPrimitive?.let { it.longOrNull ?: it.contentOrNull?.toLongOrNull() }
                ?: return@mapNotNull null
            // channel_id falls back to the requested stream id. A missing title becomes empty,
            // while a missing description stays null.
            EpgEntry(
                start,
                end,
                entry["channel_id"]?.jsonPrimitive?.contentOrNull ?: channelId,
                decode(entry["title"]?.jsonPrimitive?.contentOrNull),
                entry["description"]?.jsonPrimitive?.contentOrNull?.let(::decode),
            )
        }
    }

    /**
     * Decodes standard Base64 as UTF-8: "aGk=" gives "hi". Text that is not valid Base64, such as
     * "hi!", is returned as is, and null becomes empty.
     */
    private fun decode(text: String?): String =
        text?.let { runCatching { String(Base64.getDecoder().decode(it), Charsets.UTF_8) }.getOrDefault(it) }.orEmpty()
}
