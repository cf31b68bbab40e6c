package app.cache.disk

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.cyvilix.tv.data.model.ProviderConfig
import flows.KeyValueStore
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

class PlaybackCache(val context: Context) {
    private val json = Json { ignoreUnknownKeys = true }

    val homeStore = KeyValueStore(context.playbackDataStore.data, 2)

    suspend fun loadEntry(providerKey: String, type: String, categoryId: String, altId: String): RecoveryAction? {
        // Reads one snapshot of the store; nothing is written here.
        val prefs = context.playbackDataStore.data.first()
        val stored = prefs[buildKey(providerKey, type, categoryId, altId)] ?: return null
        // Stored value holds three numbers separated by '|'
        val parts = stored.split('|')
        // Any value that does not split into exactly three parts is treated as absent.
        if (parts.size != 3) return null
        // The first two numbers must parse or the entry is dropped; an unparseable third number
        // falls back to 0.
        return RecoveryAction(parts[0].toLongOrNull() ?: return null, parts[1].toLongOrNull() ?: return null, parts[2].toLongOrNull() ?: 0L)
    }

    companion object {
        fun keyHash(value: String): String {
            // Trimming and lowercasing first makes " ABC" and "abc" produce the same key.
            val normalized = value.trim().lowercase(Locale.ROOT)
            val hash = normalized.hashCode()
            return android.support.v4.media.session.b_2.T(hash)
        }

        fun buildKey(providerKey: String, type: String, categoryId: String, altId: String): Preferences.Key<String> {
            val providerPart = "playback_${keyHash(providerKey)}"
            val typePart = android.support.v4.media.session.b_2.T(type.hashCode())
            val altPart = android.support.v4.media.session.b_2.T(altId.hashCode())
            return android.support.v4.media.session.b_2.P("${providerPart}_${typePart}_${categoryId}_$altPart")
        }
    }

    val vodStore = KeyValueStore(context.playbackDataStore.data, 3)

    suspend fun warmUp(config: ProviderConfig) {
        context.playbackDataStore.edit { prefs ->
            prefs[stringPreferencesKey("playback_provider")] = CatalogCache.keyFor(config)
        }
    }

    suspend fun resolve(providerKey: String, type: String, categoryId: String, altId: String): Map<String, Any> {
        var result: Map<String, Any> = emptyMap()
        // Runs inside edit so the read and the removal happen in one transaction.
        context.playbackDataStore.edit { prefs ->
            val prefix = "playback_${keyHash(providerKey)}_${android.support.v4.media.session.b_2.T(type.hashCode())}_${categoryId}_"
            // Collects every entry for this provider, type and category, whatever its altId, and
            // does so before the removal below, so the removed entry is still returned.
            result = prefs.asMap().filterKeys { it.name.startsWith(prefix) }.mapKeys { it.key.name }
            // Only the exact altId entry is removed; sibling entries under the same prefix stay.
            prefs.remove(buildKey(providerKey, type, categoryId, altId))
        }
        return result
    }

    val liveStore = KeyValueStore(context.playbackDataStore.data, 4)

    val rankingStore = KeyValueStore(context.playbackDataStore.data, 5)

    val seriesStore = KeyValueStore(context.playbackDataStore.data, 6)
}
