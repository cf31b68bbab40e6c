/*
 * One immutable snapshot of everything the home screens show: boot progress, live channels and
 * guide, film and series catalogues, favourites, preferences and the stream now playing. Every
 * change builds a new instance. The Java screens reach the fields through extra aliases and
 * through the static copy, which applies only the positions the caller marks as given.
 */
package app.home

import app.cache.disk.PlaybackPreferences
import com.cyvilix.tv.data.model.Category
import com.cyvilix.tv.data.model.Channel
import com.cyvilix.tv.data.model.ClientConfig
import com.cyvilix.tv.data.model.EpgEntry
import com.cyvilix.tv.data.model.ProviderConfig
import com.cyvilix.tv.data.model.Season
import com.cyvilix.tv.data.model.SeriesItem
import com.cyvilix.tv.data.model.VodItem

/**
 * The home screen's state, written by HomeViewModel (which first named it ChannelUiState). The
 * Java screens read the selection and the provider under other names: the fields after the
 * constructor carry those names.
 */
data class HomeUiState(
    val booting: Boolean = false,
    val bootFailed: Boolean = false,
    val bootMessage: String = "",
    val bootProgress: Float = 0f,
    val provider: ProviderConfig? = null,
    val clientConfig: ClientConfig? = null,
    val channelsLoading: Boolean = false,
    val channelsReady: Boolean = false,
    val channelError: String? = null,
    val liveCategories: List<Category> = emptyList(),
    val channels: List<Channel> = emptyList(),
    val selectedLiveCategory: String? = null,
    val activeChannel: Channel? = null,
    val recentChannelIds: List<String> = emptyList(),
    val directOverrideUrls: List<String> = emptyList(),
    val programs: List<EpgEntry> = emptyList(),
    val programsLoading: Boolean = false,
    val vodCategories: List<Category> = emptyList(),
    val vodItems: List<VodItem> = emptyList(),
    val selectedVodCategory: String? = null,
    val vodCatalogLoaded: Boolean = false,
    val vodCatalogLoading: Boolean = false,
    val activeVod: VodItem? = null,
    val vodLoading: Boolean = false,
    val seriesCategories: List<Category> = emptyList(),
    val seriesItems: List<SeriesItem> = emptyList(),
    val selectedSeriesCategory: String? = null,
    val seriesCatalogLoaded: Boolean = false,
    val seriesCatalogLoading: Boolean = false,
    val activeSeries: SeriesItem? = null,
    val seriesSeasons: List<Season> = emptyList(),
    val heroItem: VodItem? = null,
    val heroRailIds: List<String> = emptyList(),
    val homeRanking: List<VodItem> = emptyList(),
    val recentVodIds: List<String> = emptyList(),
    val recentSeriesIds: List<String> = emptyList(),
    val searchQuery: String = "",
    val channelFavorites: Set<String> = emptySet(),
    val vodFavorites: Set<String> = emptySet(),
    val seriesFavorites: Set<String> = emptySet(),
    val playbackPrefs: PlaybackPreferences = PlaybackPreferences("", "", "", "", 0, false, false),
    val prefsStatus: PrefsStatus = PrefsStatus(),
    val network: NetworkStats = NetworkStats(),
    val nowPlaying: NowPlaying? = null,
) {
    // These are body properties, not constructor parameters, so they are left out of equals,
    // hashCode, toString and copy's parameters. Every instance, including copy's result,
    // recomputes them from its own constructor values.
    @JvmField val selectedChannel: Channel? = activeChannel
    @JvmField val selectedVod: VodItem? = activeVod
    @JvmField val selectedSeries: SeriesItem? = activeSeries
    @JvmField val providerConfig: ProviderConfig? = provider
    // The browse grid's (ScreenContent kind 0) list, the part of it loaded, and its selected item: the films.
    @JvmField val items: List<VodItem> = vodItems
    // The same list as items, so both names always give the films.
    @JvmField val loadedItems: List<VodItem> = vodItems
    @JvmField val selection: VodItem? = activeVod
    // Getter-only aliases with no stored field: each read returns the current constructor value,
    // and Java sees them as getChannel and getSelectedConfig.
    val channel: Channel? get() = activeChannel
    val selectedConfig: ProviderConfig? get() = provider
    // The delayed effects' names: ChannelUiState's loading, and the playback asked for (pendingPlayback).
    val isLoading: Boolean get() = channelsLoading
    val pendingRequest: NowPlaying? get() = nowPlaying

    /** The resume positions are kept per account: on an Xtream server that is its user. */
    val profileId: String? get() = provider?.username

    // isLoaded starts false, so a fresh state reports the preferences as not yet loaded.
    data class PrefsStatus(val isLoaded: Boolean = false)

    /** The stream the player shows over the screen (contentType "live", "movie" or "episode"), from positionMs; contentKey is the film's or episode's id, its progress is saved under. */
    data class NowPlaying(val url: String, val title: String, val contentType: String, val positionMs: Long = 0L, val contentKey: String? = null)

    /** The network figures the reports carry (PlaybackReporter); unmeasured, they stay at these. */
    data class NetworkStats(
        val type: Type = Type.UNKNOWN,
        val downloadMbps: Double = 0.0,
        val uploadMbps: Double = 0.0,
        val latencyMs: Double = 0.0,
        val jitterMs: Double = 0.0,
        val packetLoss: Double = 0.0,
    ) {
        /**
         * UNKNOWN is the only constant, so type always holds it.
         */
        enum class Type { UNKNOWN }
    }

    companion object {
        /**
         * The Java screens' copy (FilterSelectionHandler): 47 values in the first layout's order,
         * then two masks whose set bits keep the current field. Of that layout only the positions
         * the screens write are known: 28 and 29 the film category and search text, 41 and 42 the
         * series ones.
         */
        @JvmStatic
        fun copy(state: HomeUiState, vararg values: Any?): HomeUiState {
            // Index of the first mask word. With 47 values plus two masks the size is 49, so masks
            // is 47 and the mask words are values[47] and values[48].
            val masks = values.size - 2
            // Position i reads bit i % 32 of mask word i / 32 and is applied only where that bit
            // is 0. For 41 that is bit 9 of values[48], so a mask of 512 keeps the current series
            // category.
            fun given(i: Int) = ((values[masks + i / 32] as Int) ushr (i % 32)) and 1 == 0
            var s = state
            // Only positions 28, 29, 41 and 42 are read, and every other value is ignored.
            // Positions 28 and 41 accept null, while 29 and 42 must hold a String.
            if (given(28)) s = s.copy(selectedVodCategory = values[28] as String?)
            if (given(29)) s = s.copy(searchQuery = values[29] as String)
            if (given(41)) s = s.copy(selectedSeriesCategory = values[41] as String?)
            // This is applied after 29, so when both search texts are given the series one is
            // kept.
            if (given(42)) s = s.copy(searchQuery = values[42] as String)
            return s
        }
    }
}
