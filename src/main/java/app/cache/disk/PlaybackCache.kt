/*
 * Keeps playback state in one preferences DataStore: the saved provider, playback preferences,
 * favourite sets for channels, films and series, per-item resume positions, the last channel,
 * recents and history entries. Reads go through KeyValueStore flows built on the store's data or
 * through a single first() snapshot. Every write is an edit block, which DataStore applies as one
 * atomic read-modify-write of the whole preferences map. Resume entries are named by buildKey from
 * a hashed provider key, hashed type and item id, and the raw category id, and resolve relies on
 * that layout to match a whole category by prefix. fetchFavorites alone talks to a server instead
 * of the store.
 */
package app.cache.disk

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.cyvilix.tv.data.model.Channel
import com.cyvilix.tv.data.model.ProviderConfig
import flows.KeyValueStore
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** The app's preferences store: provider source, playback settings, favourites and progress. */
val Context.playbackDataStore by preferencesDataStore("playback")

/** The entry loadEntry reads back: position, duration and time of the write. */
typealias RecoveryAction = PlaybackProgress

class PlaybackCache(val context: Context) {
    /**
     * Used only to parse the favourites server response.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Every KeyValueStore here is handed the same data flow; the number picks its view, as listed
     * above savedProvider.
     */
    val homeStore = KeyValueStore<ProviderConfig?>(context.playbackDataStore.data, 2)

    /**
     * Takes one snapshot of the preferences with first(), so it reads the current state once
     * rather than observing changes.
     */
    suspend fun loadEntry(providerKey: String, type: String, categoryId: String, altId: String): RecoveryAction? {
        val prefs = context.playbackDataStore.data.first()
        val stored = prefs[buildKey(providerKey, type, categoryId, altId)] ?: return null
        // Stored value holds three numbers separated by '|'
        val parts = stored.split('|')
        // A value that doesn't split into exactly three fields, such as "1000|5000", counts as no
        // entry.
        if (parts.size != 3) return null
        // Position and duration must parse, or the entry is dropped, while an unparsable third
        // field becomes 0; for example, "1200|90000|x" gives 1200, 90000 and 0.
        return RecoveryAction(parts[0].toLongOrNull() ?: return null, parts[1].toLongOrNull() ?: return null, parts[2].toLongOrNull() ?: 0L)
    }

    companion object {
        fun keyHash(value: String): String {
            // Trimming and lower-casing with Locale.ROOT make " Abc" and "abc" hash alike whatever
            // the device locale.
            val normalized = value.trim().lowercase(Locale.ROOT)
            val hash = normalized.hashCode()
            return android.support.v4.media.session.b_2.T(hash)
        }

        /**
         * Only the provider key is normalised; type and altId are hashed as given, and categoryId
         * goes into the name verbatim, which lets resolve select one category by prefix.
         */
        @JvmStatic
        fun buildKey(providerKey: String, type: String, categoryId: String, altId: String): Preferences.Key<String> {
            val providerPart = "playback_${keyHash(providerKey)}"
            val typePart = android.support.v4.media.session.b_2.T(type.hashCode())
            val altPart = android.support.v4.media.session.b_2.T(altId.hashCode())
            return android.support.v4.media.session.b_2.P("${providerPart}_${typePart}_${categoryId}_$altPart")
        }
    }

    val vodStore = KeyValueStore<Set<String>>(context.playbackDataStore.data, 3)

    /**
     * Stores the same key CatalogCache uses for its files under playback_provider, so both caches
     * name a provider alike.
     */
    suspend fun warmUp(config: ProviderConfig) {
        context.playbackDataStore.edit { prefs ->
            prefs[stringPreferencesKey("playback_provider")] = CatalogCache.keyFor(config)
        }
    }

    /**
     * Within a single edit, it collects every entry whose name starts with the category prefix,
     * keyed by name, and then removes the altId entry. Because filterKeys builds a new map, the
     * returned result still contains the removed entry.
     */
    suspend fun resolve(providerKey: String, type: String, categoryId: String, altId: String): Map<String, Any> {
        // Assigned inside the edit block, which has finished running by the time edit returns.
        var result: Map<String, Any> = emptyMap()
        context.playbackDataStore.edit { prefs ->
            val prefix = "playback_${keyHash(providerKey)}_${android.support.v4.media.session.b_2.T(type.hashCode())}_${categoryId}_"
            result = prefs.asMap().filterKeys { it.name.startsWith(prefix) }.mapKeys { it.key.name }
            prefs.remove(buildKey(providerKey, type, categoryId, altId))
        }
        return result
    }

    val liveStore = KeyValueStore<Set<String>>(context.playbackDataStore.data, 4)

    val rankingStore = KeyValueStore<PlaybackPreferences>(context.playbackDataStore.data, 5)

    val seriesStore = KeyValueStore<Set<String>>(context.playbackDataStore.data, 6)

    // The names the home view model calls these members by. Flows: 2 saved provider, 3 film
    // favourites, 4 channel favourites, 5 playback preferences, 6 series favourites.
    val savedProvider: Flow<ProviderConfig?> get() = homeStore

    val channelFavorites: Flow<Set<String>> get() = liveStore

    val vodFavorites: Flow<Set<String>> get() = vodStore

    val seriesFavorites: Flow<Set<String>> get() = seriesStore

    // The edit bodies are SaveProviderConfig, SavePlaybackPreferences, SavePlaybackProgress and PreferenceKeysReset.
    @Suppress("UNCHECKED_CAST")
    private suspend fun edit(body: Any) {
        // Casts the body object to the transform type DataStore's edit takes, so each body runs as
        // one atomic edit.
        context.playbackDataStore.edit(body as suspend (MutablePreferences) -> Unit)
    }

    suspend fun saveProvider(config: ProviderConfig) = edit(SaveProviderConfig(config, null))

    suspend fun savePreferences(preferences: PlaybackPreferences) = edit(SavePlaybackPreferences(preferences, null))

    /**
     * Returns the current preferences once rather than observing later changes.
     */
    suspend fun loadPreferences(): PlaybackPreferences = rankingStore.first()

    suspend fun clearPreferences() = edit(PreferenceKeysReset(2, null))

    /**
     * The parameter order differs from loadEntry's (type comes last here), so the call reorders
     * the arguments.
     */
    suspend fun getPosition(providerKey: String, categoryId: String, altId: String, type: String): RecoveryAction? =
        loadEntry(providerKey, type, categoryId, altId)

    suspend fun savePosition(providerKey: String, categoryId: String, altId: String, type: String, positionMs: Long, durationMs: Long) =
        edit(SavePlaybackProgress(this, categoryId, altId, providerKey, type, positionMs, durationMs, null))

    /**
     * The three toggles share toggle and differ only in the preference key.
     */
    suspend fun toggleChannelFavorite(id: String) = toggle(PreferenceKeys.favoritesKey, id)

    suspend fun toggleVodFavorite(id: String) = toggle(PreferenceKeys.vodFavoritesKey, id)

    suspend fun toggleSeriesFavorite(id: String) = toggle(PreferenceKeys.seriesFavoritesKey, id)

    /**
     * The remote favourites: POST {key}/api/client/favorites {"provider": baseUrl, "kind", "id"}
     * toggles id in that provider's list of kind on the active host, which answers {"ids": [...]}.
     */
    suspend fun fetchFavorites(baseUrl: String, key: String, kind: String, id: String): Set<String> =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            val body = org.json.JSONObject().put("provider", baseUrl).put("kind", kind).put("id", id).toString()
            // Trailing slashes on key are stripped so the path has exactly one separator; for
            // example, "host/" becomes "host/api/client/favorites".
            val request = okhttp3.Request.Builder().url(key.trimEnd('/') + "/api/client/favorites")
                .post(body.toRequestBody("application/json".toMediaType())).build()
            // execute blocks, hence the IO dispatcher; use closes the response on every path,
            // including the error thrown for a non-2xx code.
            app.home2.HttpConfig.get().newCall(request).execute().use { response ->
                if (!response.isSuccessful) error("HTTP ${response.code}")
                // A missing body becomes empty text, which fails to parse and throws, as does a
                // root that isn't an object; an ids value that is absent or not an array gives an
                // empty set.
                val ids = json.parseToJsonElement(response.body?.string().orEmpty()).jsonObject["ids"] as? JsonArray
                // Each element's primitive content becomes an id, and duplicates collapse in the
                // set.
                ids.orEmpty().map { it.jsonPrimitive.content }.toSet()
            }
        }

    @Suppress("UNCHECKED_CAST")
    private suspend fun toggle(key: s1.d_2<*>, id: String) {
        // The key objects are taken to be string-set preference keys.
        val setKey = key as Preferences.Key<Set<String>>
        context.playbackDataStore.edit { prefs ->
            val current = prefs[setKey].orEmpty()
            // Because the read and write happen in one edit, concurrent toggles can't lose each
            // other's change; an absent set starts empty, so the first toggle adds the id.
            prefs[setKey] = if (id in current) current - id else current + id
        }
    }

    suspend fun saveLastChannel(channel: Channel) {
        // Overwrites the single last_channel entry with the channel's id.
        context.playbackDataStore.edit { prefs -> prefs[stringPreferencesKey("last_channel")] = channel.id }
    }

    suspend fun saveRecents(vodIds: List<String>, seriesIds: List<String>) {
        context.playbackDataStore.edit { prefs ->
            prefs[stringPreferencesKey("recent_vod")] = vodIds.joinToString(",")
            // Lists are stored comma-joined, and an empty list stores an empty string rather than
            // removing the key.
            prefs[stringPreferencesKey("recent_series")] = seriesIds.joinToString(",")
        }
    }

    suspend fun saveHistory(id: String, kind: String, title: String, imageUrl: String, channel: Channel?) {
        // There is one entry per kind and id, so saving again overwrites it; a null channel leaves
        // the third field empty, as in "Title|img|".
        context.playbackDataStore.edit { prefs ->
            prefs[stringPreferencesKey("history_${kind}_$id")] = listOf(title, imageUrl, channel?.id.orEmpty()).joinToString("|")
        }
    }
}
