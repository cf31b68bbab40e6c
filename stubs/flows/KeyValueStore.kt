// Stand-in name for kotlinx.coroutines.flow's map { } as R8 merged it with PlaybackCache's mapping
// lambdas into one class: index picks the lambda (2 the saved provider, 3 the film favourites,
// 4 the channel favourites, 5 the playback preferences, 6 the series favourites).
package flows

import androidx.datastore.preferences.core.Preferences
import app.cache.disk.PlaybackPreferences
import app.cache.disk.PreferenceKeys
import com.cyvilix.tv.data.model.ProviderConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class KeyValueStore<T>(private val flow: Flow<Preferences>, private val index: Int) : Flow<T> {

    /**
     * Each Preferences value is mapped through transform as it is collected, as kotlinx map does;
     * unlike a map with a fixed lambda, an index outside 2 to 6 fails only at that point, with an
     * IllegalStateException from error, not when the store is built.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        @Suppress("UNCHECKED_CAST")
        flow.map { transform(it) as T }.collect(collector)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <V> Preferences.value(key: s1.d_2<*>): V? = this[key as Preferences.Key<V>]

    private fun transform(prefs: Preferences): Any? = when (index) {
        2 -> prefs.value<String>(PreferenceKeys.modeKey)?.let { mode ->
            ProviderConfig(
                type = ProviderConfig.Mode.valueOf(mode),
                serverUrl = prefs.value<String>(PreferenceKeys.xtreamHostKey).orEmpty(),
                username = prefs.value<String>(PreferenceKeys.xtreamUserKey).orEmpty(),
                password = prefs.value<String>(PreferenceKeys.xtreamPassKey).orEmpty(),
                playlistUrl = prefs.value<String>(PreferenceKeys.m3uUrlKey).orEmpty(),
                epgUrl = prefs.value<String>(PreferenceKeys.epgUrlKey).orEmpty(),
            )
        }
        3 -> prefs.value<Set<String>>(PreferenceKeys.vodFavoritesKey).orEmpty()
        4 -> prefs.value<Set<String>>(PreferenceKeys.favoritesKey).orEmpty()
        5 -> PlaybackPreferences(
            prefs.value<String>(PreferenceKeys.dnsProviderKey).orEmpty(),
            prefs.value<String>(PreferenceKeys.playerKey).orEmpty(),
            prefs.value<String>(PreferenceKeys.qualityKey).orEmpty(),
            prefs.value<String>(PreferenceKeys.streamTypeKey).orEmpty(),
            prefs.value<Int>(PreferenceKeys.bufferSecondsKey) ?: 0,
            prefs.value<Boolean>(PreferenceKeys.fallbackMpvKey) ?: false,
            prefs.value<Boolean>(PreferenceKeys.parentalControlKey) ?: false,
        )
        6 -> prefs.value<Set<String>>(PreferenceKeys.seriesFavoritesKey).orEmpty()
        else -> error("No mapping $index")
    }
}
