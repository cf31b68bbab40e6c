/*
 * Runs the home screen: it loads a provider's live channels, movies and series, picks a hero title
 * and a ranked rail, and tracks selections, recents, resume positions, playback preferences and a
 * connection test. bootstrap drives startup. It reads the disk caches in catalogRepository first.
 * It fetches through fetchCatalog only for what is missing, writes each result back to disk and
 * copies it into uiState. Every change replaces the whole HomeUiState with a copy, so steps that
 * hold a local snapshot write back that snapshot's other fields. loadMovies and loadSeries read
 * the provider saved in cacheStore, so a provider must be saved before they load anything.
 */
package app.home

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.api.ProviderApi
import app.cache.disk.CatalogCache
import app.cache.disk.LiveCatalog
import app.cache.disk.PlaybackCache
import app.cache.disk.PlaybackPreferences
import app.data.CatalogMemo
import app.home2.HomeRepository
import app.data.PreferenceStore
import app.home2.RankedMovieRef as RankingEntry
import app.model.ProviderKind
import app.model.SeriesDetails
import app.network.RequestBuilder
import app.settings.PlaybackMode
import app.tasks.BackgroundTask
import com.cyvilix.tv.data.model.Category
import com.cyvilix.tv.data.model.Channel
import com.cyvilix.tv.data.model.ClientConfig
import com.cyvilix.tv.data.model.ProviderConfig
import com.cyvilix.tv.data.model.SeriesItem
import com.cyvilix.tv.data.model.VodItem
import com.cyvilix.tv.data.repository.`CatalogCache$CachedHomeRanking` as CachedHomeRanking
import com.cyvilix.tv.data.repository.HomeSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.TimeUnit

class HomeViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * The channel preparation started near the end of bootstrap; it is cancelled before a new one
     * is launched, so only the latest keeps running.
     */
    var heroJob: Job? = null
    var loadJob: Job? = null
    var programsJob: Job? = null

    /**
     * The host of the last fetchCatalog attempt that succeeded (null when a primary attempt won);
     * selectSeries passes it on as the preferred host for series details.
     */
    var activeProviderKey: String? = null

    var lastSyncTime = 0L

    /**
     * Series details are fetched through this in loadSeriesDetails.
     */
    val responseCache = ProviderApi(24)
    /**
     * Stores history, resume positions, the saved provider, recents, preferences and the last
     * channel; loadMovies, loadSeries, reload and loadIfNeeded all start from its saved provider.
     */
    val cacheStore = PlaybackCache(app)
    /**
     * Disk storage for snapshots, live, VOD and series catalogs, the ranking and the client
     * config, keyed by keyFor(config); ageOf by file name decides when a cached catalog is
     * refreshed.
     */
    val catalogRepository = CatalogCache(app)
    /**
     * Network source for catalogs, credentials, hero enrichment and channel preparation; its
     * baseUrl is also the speed test's target.
     */
    val remoteSource = RequestBuilder(app)

    /**
     * The single home state; each writer reads value and assigns a copy, so a local copy held
     * across a suspension writes stale fields back.
     */
    @JvmField val uiState: m4.U_2<HomeUiState> = m4.U_2.of(HomeUiState())
    val uiStateFlow: StateFlow<HomeUiState> = uiState.asStateFlow()

    /**
     * Extra hosts that fetchCatalog tries after the provider's own server URL; applyClientConfig
     * only overwrites them with a non-empty mirror list, so an empty list keeps the previous
     * hosts.
     */
    var excludedHosts: List<String> = emptyList()

    /**
     * checkHealth sends its requests through this client.
     */
    val httpClient = A4.C_2(
        A4.B_2().apply {
            c(4L, TimeUnit.SECONDS)
            f(4L, TimeUnit.SECONDS)
            b(6L, TimeUnit.SECONDS)
        }
    )

    /**
     * The cached config is applied and the remote one fetched at the same time; applyClientConfig
     * just replaces the value, so whichever finishes last stays in state.
     */
    init {
        viewModelScope.launch { catalogRepository.readClientConfig()?.let { applyClientConfig(it) } }
        viewModelScope.launch { refreshClientConfig() }
        // The telemetry thread (BackgroundTask kind 1) waits for the home's view model.
        BackgroundTask.viewModels.offer(this)
    }

    /** Whether the attempt's health URL answers (ProviderHealthCheck); probeAllProviders ranks by it. */
    suspend fun HealthCheck(endpoint: Pair<String?, ProviderConfig>): Boolean = coroutineScope { ProviderHealthCheck(this@HomeViewModel, endpoint)(this) }

    /**
     * True only for a 2xx answer; a bad URL, timeout or IO error gives false, and the response is
     * closed by use. execute() blocks, so this must run off the main thread.
     */
    fun checkHealth(url: String): Boolean =
        runCatching { httpClient.newCall(okhttp3.Request.Builder().url(url).build()).execute().use { it.isSuccessful } }.getOrDefault(false)

    /** One report to the client API (PlaybackReporter): the channel's name is its label. */
    suspend fun heartbeat(mode: String, channel: Channel?) = coroutineScope {
        // A missing credential gives an empty device id rather than skipping the report.
        val deviceId = RequestBuilder.loadCredential(remoteSource)?.deviceId.orEmpty()
        PlaybackReporter(this@HomeViewModel, mode, channel?.name.orEmpty(), tokens.TokenCache.token.orEmpty(), deviceId, channel)(this)
    }

    /**
     * Writes on the IO dispatcher; note that saveHistory takes kind before title, unlike this
     * method's parameter order.
     */
    suspend fun recordHistory(
        id: String,
        channel: Channel? = null,
        title: String = "",
        kind: String = "",
        imageUrl: String = ""
    ) {
        withContext(Dispatchers.IO) { cacheStore.saveHistory(id, kind, title, imageUrl, channel) }
    }

    /**
     * Two paths. With a cached snapshot holding both channels and movies, it fills state from it
     * and finishes at once, refreshing channels in the background. Otherwise it loads live from
     * cache or network, then movies, retries once after refreshing the client config, and gives up
     * with bootFailed if channels or movies are still empty. On success it writes a fresh
     * snapshot, builds the ranking, prefetches images and clears booting.
     */
    suspend fun bootstrap(config: ProviderConfig) {
        setProgress("Verificando seus conte\u00fados...", 0.08f)
        // All snapshot, live, VOD and ranking reads and writes in this run use this key.
        val key = catalogRepository.keyFor(config)
        val snapshot = catalogRepository.readSnapshot(key)
        // Series may be empty here; only channels and movies decide the fast path.
        if (snapshot != null && snapshot.channels.isNotEmpty() && snapshot.vodItems.isNotEmpty()) {
            // The loaded flags stay false because the snapshot holds trimmed lists, so later
            // loadMovies and loadSeries calls still read the full catalogs; channelsReady stays
            // false until loadChannels finishes.
            val current = uiState.value
            uiState.value = current.copy(
                provider = config,
                liveCategories = cleanCategoryNames(snapshot.liveCategories),
                channels = snapshot.channels,
                selectedLiveCategory = snapshot.liveCategories.firstOrNull()?.id,
                activeChannel = snapshot.channels.firstOrNull(),
                channelsReady = false,
                vodCategories = cleanCategoryNames(snapshot.vodCategories),
                vodItems = snapshot.vodItems,
                selectedVodCategory = snapshot.vodCategories.firstOrNull()?.id,
                vodCatalogLoaded = false,
                seriesCategories = cleanCategoryNames(snapshot.seriesCategories),
                seriesItems = snapshot.seriesItems,
                seriesCatalogLoaded = false,
                selectedSeriesCategory = snapshot.seriesCategories.firstOrNull()?.id
            )
            loadPrograms(config, uiState.value.activeChannel)
            // Cached ranking items are appended and distinctBy keeps the first copy, so snapshot
            // items win: vodItems [A, B] plus ranking [B', C] gives [A, B, C].
            val ranking = catalogRepository.readRanking(key)
            val cachedRanking = ranking.takeIf { it.isNotEmpty() }
            if (cachedRanking != null) {
                uiState.value = uiState.value.copy(
                    vodItems = (uiState.value.vodItems + cachedRanking).distinctBy { it.id }
                )
            }
            val items = uiState.value.vodItems
            if (items.isNotEmpty()) {
                // Hero order on this path: first ranking entry, then the configured hero if that
                // id is in the list, then the first item with a poster, else the first item; with
                // no client config yet the configured id is empty and skipped.
                val configuredHero = uiState.value.clientConfig?.homeHero?.vodId ?: ""
                var hero = ranking.firstOrNull()
                if (hero == null) {
                    hero = configuredHero.takeIf { it.isNotBlank() }
                        ?.let { id -> items.firstOrNull { it.id == id } }
                    if (hero == null) {
                        hero = items.firstOrNull { !it.posterUrl.isNullOrBlank() } ?: items.first()
                    }
                }
                uiState.value = uiState.value.copy(
                    heroItem = hero,
                    heroRailIds = ranking.map { it.id },
                    homeRanking = ranking
                )
            }
            setProgress("Tudo pronto!", 1.0f)
            uiState.value = uiState.value.copy(channelsLoading = false, booting = false)
            // Not awaited, so the snapshot channels stay on screen while the live list refreshes.
            viewModelScope.launch { loadChannels(config) }
            return
        }

        // A non-empty live cache is used without the network; keepSelection false selects its
        // first category and channel.
        val live = catalogRepository.readLive(key)
        if (live != null && live.channels.isNotEmpty()) {
            setProgress("Carregando canais...", 0.2f)
            applyLiveCatalog(config, live, false)
        } else {
            setProgress("Atualizando canais...", 0.2f)
            loadChannels(config)
        }
        setProgress("Preparando filmes...", 0.48f)
        // Returns at once if movies are already loaded or loading, or no provider is saved; it
        // ignores the config passed to bootstrap.
        loadMovies()
        // refreshClientConfig may bring new mirror hosts, which widen fetchCatalog's host list for
        // these retries.
        if (!hasContent()) {
            setProgress("Tentando uma rota alternativa...", 0.82f)
            refreshClientConfig()
            // loadChannels may have switched state to a working host's config, so the retry starts
            // from that one.
            val provider = uiState.value.provider ?: config
            if (uiState.value.channels.isEmpty()) {
                loadChannels(provider)
            }
            if (uiState.value.vodItems.isEmpty()) {
                loadMovies()
            }
        }
        if (!hasContent()) {
            // booting stays true with bootFailed so the boot screen shows the error; loadIfNeeded
            // then refuses to start, and only reload runs bootstrap again.
            uiState.value = uiState.value.copy(
                channelsLoading = false,
                booting = true,
                bootFailed = true,
                bootMessage = "N\u00e3o foi poss\u00edvel carregar todo o cat\u00e1logo. Verifique a conex\u00e3o e tente novamente.",
                bootProgress = 0.0f
            )
            return
        }
        setProgress("Montando sua Home...", 0.9f)
        val channel = uiState.value.activeChannel
        if (channel != null) {
            val provider = uiState.value.provider ?: config
            heroJob?.cancel()
            heroJob = viewModelScope.launch { remoteSource.prepareChannel(provider, channel) }
        }
        // The next launch's fast path reads this snapshot: 48 channels, the 160 movies with the
        // highest numeric ids (non-numeric ids count as 0 and sort last), and the first 160
        // series.
        val state = uiState.value
        catalogRepository.writeSnapshot(
            HomeSnapshot(
                key,
                state.liveCategories,
                state.channels.take(48),
                state.vodCategories,
                state.vodItems.sortedByDescending { it.id.toLongOrNull() ?: 0L }.take(160),
                state.seriesCategories,
                state.seriesItems.take(160)
            )
        )
        // Awaited, so the hero is chosen before booting ends; its timeouts bound the wait (8 s
        // ranking, 4 s enrichment, 2.5 s image).
        buildHomeRanking(uiState.value.provider ?: config, true, true)
        prefetchImages()
        setProgress("Tudo pronto!", 1.0f)
        uiState.value = uiState.value.copy(channelsLoading = false, booting = false)
        // Series are fetched in the background after every full bootstrap, regardless of the
        // loaded flags.
        viewModelScope.launch { refreshSeries(config) }
        // Cached channels older than six hours get refreshed in the background
        if (live != null && catalogRepository.ageOf("live.json") > 21_600_000L) {
            val provider = uiState.value.provider ?: config
            viewModelScope.launch { loadChannels(provider) }
        }
    }

    /**
     * Returns 0 without a provider, profile or saved position. With a 3,600,000 ms duration,
     * 120,000 resumes but 3,580,000 does not, since it is above 3,570,000. A duration of 40 s or
     * less never resumes.
     */
    suspend fun getResumePosition(id: String, kind: String): Long {
        val provider = uiState.value.provider ?: return 0L
        val profile = uiState.value.profileId ?: return 0L
        val position = cacheStore.getPosition(resolveBaseUrl(provider), profile, id, kind) ?: return 0L
        // Ignore positions near the start or within the last 30 seconds
        return position.positionMs
            .takeIf { it >= 10_000L && it < position.durationMs - 30_000L } ?: 0L
    }

    /** The player's progress, saved under the key getResumePosition reads. */
    fun saveResumePosition(id: String, kind: String, positionMs: Long, durationMs: Long) {
        val provider = uiState.value.provider ?: return
        val profile = uiState.value.profileId ?: return
        // Stored unfiltered and not awaited; getResumePosition applies the start and end margins
        // when reading.
        viewModelScope.launch { cacheStore.savePosition(resolveBaseUrl(provider), profile, id, kind, positionMs, durationMs) }
    }

    /**
     * Tries the given host first and returns it when any season has episodes. Otherwise it tries
     * the primary route (null) and the client config's fallback host, skipping the host already
     * tried; distinct drops the duplicate null when no fallback exists. The first result with
     * episodes wins.
     */
    suspend fun loadSeriesDetails(config: ProviderConfig, series: SeriesItem, host: String?): SeriesDetails {
        val details = responseCache.fetchSeriesDetails(config, series, host)
        if (details.seasons.any { it.episodes.isNotEmpty() }) return details
        val fallbackHost = getClientConfig().fallbackHost()
        var best = details
        for (candidate in listOf(null, fallbackHost?.takeIf { it.isNotBlank() }).distinct()) {
            if (candidate == host) continue
            val result = responseCache.fetchSeriesDetails(config, series, candidate)
            if (result.seasons.any { it.episodes.isNotEmpty() }) return result
            // best moves off the first result only when that one still holds the original series
            // object and the later one holds a different one.
            if (best.series == series && result.series != series) best = result
        }
        return best
    }

    /**
     * Skips when series are loaded or loading. A cache hit is shown at once and, when older than
     * 12 hours (43,200,000 ms), refreshed inline before returning. A miss fetches through
     * fetchCatalog; on failure the loading flag is cleared but loaded stays false, so the next
     * call tries again.
     */
    suspend fun loadSeries() {
        val state = uiState.value
        if (state.seriesCatalogLoaded || state.seriesCatalogLoading) return
        val config = cacheStore.savedProvider.first() ?: return
        val cached = catalogRepository.readSeries(catalogRepository.keyFor(config))
            ?.takeIf { it.items.isNotEmpty() }
        if (cached != null) {
            uiState.value = uiState.value.copy(
                seriesCategories = cleanCategoryNames(cached.categories),
                seriesItems = cached.items,
                seriesCatalogLoaded = true,
                selectedSeriesCategory = uiState.value.selectedSeriesCategory
                    ?: cached.categories.firstOrNull()?.id
            )
            if (catalogRepository.ageOf("series.json") > 43_200_000L) {
                refreshSeries(config)
            }
            return
        }
        uiState.value = uiState.value.copy(seriesCatalogLoading = true)
        val outcome = runCatching {
            fetchCatalog(config) { provider, host -> remoteSource.fetchSeries(provider, host) }
        }
        outcome.getOrNull()?.let { result ->
            if (result.config != config) {
                cacheStore.saveProvider(result.config)
            }
            catalogRepository.writeSeries(catalogRepository.keyFor(result.config), result.payload)
            val current = uiState.value
            uiState.value = current.copy(
                provider = result.config,
                seriesCatalogLoading = false,
                seriesCategories = cleanCategoryNames(result.payload.categories),
                seriesItems = result.payload.items,
                seriesCatalogLoaded = true,
                selectedSeriesCategory = current.selectedSeriesCategory
                    ?: result.payload.categories.firstOrNull()?.id
            )
        }
        if (outcome.exceptionOrNull() != null) {
            uiState.value = uiState.value.copy(seriesCatalogLoading = false)
        }
    }

    /**
     * Drops characters of the Unicode "Symbol, other" and "Symbol, modifier" classes, collapses
     * whitespace runs to one space and trims spaces, hyphens, pipes and slashes at both ends: "★ |
     * Movies  HD -" becomes "Movies HD".
     */
    fun cleanCategoryNames(categories: List<Category>): List<Category> = categories.map { category ->
        val withoutSymbols = Regex("[\\p{So}\\p{Sk}]").replace(category.name, "")
        val collapsed = Regex("\\s+").replace(withoutSymbols, " ")
        category.copy(name = collapsed.trim(' ', '-', '|', '/'))
    }

    /**
     * The literal text "null", in any case, counts as no URL.
     */
    fun isUsable(url: String?): Boolean {
        return !url.isNullOrBlank() && !url.equals("null", true)
    }

    /**
     * Decomposes accents and drops the marks, lowercases, removes a trailing parenthesised year
     * from 1900 to 2099, then turns every run of other characters into one space: "Ação (2019)"
     * gives "acao" and "Spider-Man: No Way Home" gives "spider man no way home".
     */
    fun normalizeTitle(s: String): String {
        val nfd = java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD)
        var t = java.util.regex.Pattern.compile("\\p{M}+").matcher(nfd).replaceAll("")
        t = t.lowercase(java.util.Locale.ROOT)
        t = java.util.regex.Pattern.compile("\\s*\\((?:19|20)\\d{2}\\)\\s*$").matcher(t).replaceAll("")
        t = java.util.regex.Pattern.compile("[^a-z0-9]+").matcher(t).replaceAll(" ").trim()
        return t
    }

    // Resolves ranking entries by id first, then by normalized title
    fun matchRanking(entries: List<RankingEntry>, catalog: List<VodItem>): List<VodItem> {
        // associateBy keeps the last item for a repeated id; each title group keeps catalog order
        // and the first one is used.
        val byId = catalog.associateBy { it.id }
        val byTitle = catalog.asSequence()
            .filter { it.title.isNotBlank() }
            .groupBy { normalizeTitle(it.title) }
        // Entries with no match are dropped, and ranking order is kept; two entries resolving to
        // the same item yield it once, at its first position.
        return entries.mapNotNull { entry ->
            byId[entry.contentId] ?: byTitle[normalizeTitle(entry.title)]?.firstOrNull()
        }.distinctBy { it.id }
    }

    /**
     * XTREAM providers are keyed by server URL and all others by playlist URL; resume positions
     * are stored under this value.
     */
    fun resolveBaseUrl(config: ProviderConfig): String {
        return if (config.type == ProviderKind.XTREAM) config.serverUrl else config.playlistUrl
    }

    /** The name the favourites syncs call resolveBaseUrl by. */
    fun baseUrl(config: ProviderConfig): String = resolveBaseUrl(config)

    /**
     * Moves the id to the front, removes its older copy and keeps 12: recent [a, b, c] with b
     * gives [b, a, c]. Saving runs in the background.
     */
    fun markRecent(vodId: String? = null, seriesId: String? = null) {
        val state = uiState.value
        val recentVod = if (vodId != null) {
            (listOf(vodId) + state.recentVodIds).distinct().take(12)
        } else {
            state.recentVodIds
        }
        val recentSeries = if (seriesId != null) {
            (listOf(seriesId) + state.recentSeriesIds).distinct().take(12)
        } else {
            state.recentSeriesIds
        }
        uiState.value = state.copy(recentVodIds = recentVod, recentSeriesIds = recentSeries)
        viewModelScope.launch { cacheStore.saveRecents(recentVod, recentSeries) }
    }

    /**
     * Seasons are cleared at once; the loaded details are applied only if the same series is still
     * active, so a quick switch discards the older load's seasons. A null item just clears.
     */
    fun selectSeries(item: SeriesItem?) {
        uiState.value = uiState.value.copy(
            activeSeries = item,
            seriesSeasons = emptyList()
        )
        item?.let {
            viewModelScope.launch {
                val config = uiState.value.provider ?: return@launch
                val details = loadSeriesDetails(config, it, activeProviderKey)
                if (uiState.value.activeSeries == it) uiState.value = uiState.value.copy(seriesSeasons = details.seasons)
            }
        }
    }

    fun selectVod(item: VodItem?) {
        uiState.value = uiState.value.copy(
            activeVod = item,
            vodLoading = false
        )
        // Only a VOD without a usable stream URL triggers resolution (VodPlaybackLoader), which
        // leaves the selection alone if it changed meanwhile.
        if (item != null && !isUsable(item.streamUrl)) {
            uiState.value = uiState.value.copy(vodLoading = true)
            viewModelScope.launch(block = VodPlaybackLoader(this, item)::invoke)
        }
    }

    fun setSearchQuery(q: String) {
        uiState.value = uiState.value.copy(searchQuery = q)
    }

    /**
     * Series do not count; bootstrap's retry and failure checks rely on channels and movies only.
     */
    fun hasContent(): Boolean = uiState.value.channels.isNotEmpty() && uiState.value.vodItems.isNotEmpty()

    /**
     * Non-XTREAM providers call block once with no host and let any error propagate. For XTREAM,
     * the hosts are the server URL, excludedHosts and the repository's fallback hosts, with blanks
     * and duplicates removed. Each becomes a config with no host, plus the fallback host paired
     * with the first candidate. Server s, mirror m, fallback host f and host h give (null, s),
     * (null, m), (null, f), (h, s).
     */
    suspend fun <T> fetchCatalog(
        config: ProviderConfig,
        block: suspend (ProviderConfig, String?) -> T
    ): ProviderResult<T> {
        if (config.type != ProviderKind.XTREAM) {
            return ProviderResult(config, null, block(config, null))
        }
        val hosts = (listOf(config.serverUrl) + excludedHosts + HomeRepository.fallbackHosts)
            .filterNot { it.isBlank() }
            .distinct()
        val candidates = hosts.map { config.copy(serverUrl = it.trimEnd('/')) }
        val fallbackHost = getClientConfig().fallbackHost()
        val attempts = buildList<Pair<String?, ProviderConfig>> {
            candidates.forEach { add(null to it) }
            if (!fallbackHost.isNullOrBlank()) add(fallbackHost to candidates.first())
        }
        // With more than one attempt, probeAllProviders returns the list that is then tried in
        // order.
        val providers = if (attempts.size <= 1) {
            attempts
        } else {
            coroutineScope { probeAllProviders(this@HomeViewModel, attempts) }
        }

        var lastError: Throwable? = null
        // The first success records its host in activeProviderKey and returns; when every attempt
        // fails the last error is thrown, and an empty list throws the generic error.
        for ((host, provider) in providers) {
            try {
                val payload = block(provider, host)
                activeProviderKey = host
                return ProviderResult(provider, host, payload)
            } catch (e: Throwable) {
                lastError = e
            }
        }

        throw lastError ?: IllegalStateException("Erro ao carregar catalogo")
    }

    /**
     * Java callers see this as applyUpdate. The callback must return a PlaybackPreferences, since
     * the cast throws otherwise. PreferenceStore's global mode is set before state changes, and
     * saving runs in the background.
     */
    @JvmName("applyUpdate")
    fun applyPreference(c: (PlaybackPreferences) -> Any?) {
        val updated = c(uiState.value.playbackPrefs) as PlaybackPreferences
        PreferenceStore.current = PlaybackMode.fromValue(updated.streamType)
        uiState.value = uiState.value.copy(playbackPrefs = updated)
        viewModelScope.launch { cacheStore.savePreferences(updated) }
    }

    /** The connection test's figures (SpeedTestDialog shows them). */
    val speedTest = MutableStateFlow(speedtest.SpeedTestState(0.0, 0.0, 0.0, 0.0, 0.0, false))

    /**
     * The connection test against the app's backend: five pings of its /health (ping, jitter and
     * the share lost), then the client config read (download) and a 256 KB post (upload).
     */
    fun runSpeedTest() {
        // Does nothing without a backend URL or while a test runs; running is set before the
        // launch, so a second call from the main thread is ignored.
        val base = remoteSource.baseUrl() ?: return
        if (speedTest.value.running) return
        speedTest.value = speedtest.SpeedTestState(0.0, 0.0, 0.0, 0.0, 0.0, true)
        viewModelScope.launch(Dispatchers.IO) {
            val client = HomeRepository.client
            // Gives elapsed milliseconds and body size, or null on an exception or a non-2xx
            // answer; reading the body counts in the time.
            fun timed(request: okhttp3.Request): Pair<Double, Long>? = runCatching {
                val start = System.nanoTime()
                client.newCall(request).execute().use { response ->
                    val bytes = response.body?.bytes()?.size?.toLong() ?: 0L
                    if (!response.isSuccessful) null else (System.nanoTime() - start) / 1e6 to bytes
                }
            }.getOrNull()
            val pings = (1..5).map { timed(okhttp3.Request.Builder().url("$base/health").build())?.first }
            val answered = pings.filterNotNull()
            // An empty list averages to NaN, so with no answers ping and jitter become 0.
            val ping = answered.average().takeIf { !it.isNaN() } ?: 0.0
            // Jitter is the mean gap between consecutive answered pings: 20, 30, 25 ms give gaps
            // 10 and 5, so 7.5, with ping 25.
            val jitter = answered.zipWithNext { a, b -> Math.abs(b - a) }.average().takeIf { !it.isNaN() } ?: 0.0
            // Two unanswered pings of five give 40.0.
            val loss = (pings.size - answered.size) * 100.0 / pings.size
            val down = timed(okhttp3.Request.Builder().url("$base/api/client/config").build())
            val upload = ByteArray(256 * 1024)
            val up = timed(okhttp3.Request.Builder().url("$base/api/client/telemetry/speed_test")
                .post(with(okhttp3.RequestBody.Companion) { upload.toRequestBody() }).build())
            // Bits over milliseconds times 1000 gives megabits per second: 1,000,000 bytes in 800
            // ms give 8,000,000 / 800,000 = 10.
            fun mbps(bytes: Long, ms: Double) = if (ms <= 0.0) 0.0 else bytes * 8 / (ms * 1000.0)
            speedTest.value = speedtest.SpeedTestState(
                down?.let { mbps(it.second, it.first) } ?: 0.0,
                up?.let { mbps(upload.size.toLong(), it.first) } ?: 0.0,
                ping, jitter, loss, false
            )
        }
    }

    /**
     * Every call sets booting, clears bootFailed and any channel error, and clamps progress to
     * 0..1. An error set by loadChannels during bootstrap is cleared by the next progress step.
     */
    fun setProgress(key: String, value: Float) {
        uiState.value = uiState.value.copy(
            booting = true,
            bootFailed = false,
            bootMessage = key,
            bootProgress = value.coerceIn(0f, 1f),
            channelError = null
        )
    }

    /**
     * Collects the hero's backdrop or poster, up to 8 distinct movie posters and 4 series posters,
     * then drops blanks and duplicates; after 2 s the preload is abandoned and bootstrap goes on.
     */
    suspend fun prefetchImages() {
        val context = getApplication<Application>()
        val current = uiState.value
        val urls = buildList {
            current.heroItem?.let { add(it.backdropUrl ?: it.posterUrl ?: "") }
            current.vodItems.asSequence()
                .filter { !it.posterUrl.isNullOrBlank() }
                .distinctBy { it.posterUrl }
                .take(8)
                .forEach { item -> item.posterUrl?.let { add(it) } }
            current.seriesItems.asSequence()
                .filter { !it.posterUrl.isNullOrBlank() }
                .distinctBy { it.posterUrl }
                .take(4)
                .forEach { item -> item.posterUrl?.let { add(it) } }
        }.filter { it.isNotBlank() }.distinct()
        withTimeoutOrNull(2000L) { preloadImages(urls, context) }
    }

    /**
     * With keepSelection, the current category stays if it still exists and the current channel
     * object stays if its id is in the new list; otherwise the first of each is chosen. Programmes
     * reload only when the chosen channel differs from the previous one.
     */
    fun applyLiveCatalog(config: ProviderConfig, catalog: LiveCatalog, keepSelection: Boolean) {
        val state = uiState.value
        // "__favorites__" is kept as a selection even though no category carries that id
        val categoryId = state.selectedLiveCategory
            ?.takeIf { selected ->
                keepSelection && (selected == "__favorites__" || catalog.categories.any { it.id == selected })
            }
            ?: catalog.categories.firstOrNull()?.id
        val channel = state.activeChannel
            ?.takeIf { active -> keepSelection && catalog.channels.any { it.id == active.id } }
            ?: catalog.channels.firstOrNull()
        uiState.value = state.copy(
            channelsLoading = false,
            channelError = null,
            provider = config,
            liveCategories = cleanCategoryNames(catalog.categories),
            channels = catalog.channels,
            selectedLiveCategory = categoryId,
            activeChannel = channel,
            channelsReady = true
        )
        if (channel != state.activeChannel) loadPrograms(config, channel)
    }

    /** applyLiveCatalog by the name ProviderConfigRefresh calls. */
    fun applyCatalog(config: ProviderConfig, catalog: LiveCatalog, persist: Boolean) = applyLiveCatalog(config, catalog, persist)

    /**
     * Mirror hosts replace excludedHosts only when the list is non-empty.
     */
    fun applyClientConfig(config: ClientConfig) {
        if (config.mirrorHosts().isNotEmpty()) excludedHosts = config.mirrorHosts()
        uiState.value = uiState.value.copy(clientConfig = config)
    }

    /**
     * Falls back to the repository default until a config is read from disk or network.
     */
    fun getClientConfig(): ClientConfig = uiState.value.clientConfig ?: HomeRepository.defaultConfig

    /**
     * Has no loaded guard, so each call fetches again. Success caches the list under the working
     * config's key and keeps the selection where possible. Failure stores the error but leaves the
     * channels already shown.
     */
    suspend fun loadChannels(config: ProviderConfig) {
        uiState.value = uiState.value.copy(channelsLoading = true)
        val outcome = runCatching {
            fetchCatalog(config) { provider, host -> remoteSource.fetchLive(provider, host) }
        }
        outcome.getOrNull()?.let { result ->
            if (result.config != config) {
                cacheStore.saveProvider(result.config)
            }
            catalogRepository.writeLive(catalogRepository.keyFor(result.config), result.payload)
            applyLiveCatalog(result.config, result.payload, true)
        }
        outcome.exceptionOrNull()?.let { error ->
            uiState.value = uiState.value.copy(
                channelsLoading = false,
                channelError = error.message ?: "N\u00e3o foi poss\u00edvel atualizar os canais"
            )
        }
    }

    /**
     * Mirrors loadSeries: skips when loaded or loading, and shows a cache hit, refreshing it
     * inline when older than 12 hours. A miss fetches, and a failure clears only the loading flag
     * so a later call retries.
     */
    suspend fun loadMovies() {
        val state = uiState.value
        if (state.vodCatalogLoaded || state.vodCatalogLoading) return
        val config = cacheStore.savedProvider.first() ?: return
        val cached = catalogRepository.readVod(catalogRepository.keyFor(config))
            ?.takeIf { it.items.isNotEmpty() }
        if (cached != null) {
            uiState.value = uiState.value.copy(
                vodCategories = cleanCategoryNames(cached.categories),
                vodItems = cached.items,
                selectedVodCategory = uiState.value.selectedVodCategory
                    ?: cached.categories.firstOrNull()?.id,
                vodCatalogLoaded = true
            )
            if (catalogRepository.ageOf("vod.json") > 43_200_000L) {
                refreshMovies(config)
            }
            return
        }
        uiState.value = uiState.value.copy(vodCatalogLoading = true)
        val outcome = runCatching {
            fetchCatalog(config) { provider, host -> remoteSource.fetchVod(provider, host) }
        }
        outcome.getOrNull()?.let { result ->
            if (result.config != config) {
                cacheStore.saveProvider(result.config)
            }
            catalogRepository.writeVod(catalogRepository.keyFor(result.config), result.payload)
            val current = uiState.value
            uiState.value = current.copy(
                provider = result.config,
                vodCatalogLoading = false,
                vodCategories = cleanCategoryNames(result.payload.categories),
                vodItems = result.payload.items,
                selectedVodCategory = current.selectedVodCategory
                    ?: result.payload.categories.firstOrNull()?.id,
                vodCatalogLoaded = true
            )
        }
        if (outcome.exceptionOrNull() != null) {
            uiState.value = uiState.value.copy(vodCatalogLoading = false)
        }
    }

    /**
     * Clears the shared in-memory catalog memo, then bootstraps again with the saved provider even
     * while booting.
     */
    fun reload() {
        loadJob?.cancel()
        CatalogMemo.shared.entries.clear()
        viewModelScope.launch { cacheStore.savedProvider.first()?.let { bootstrap(it) } }
    }

    /**
     * Matches the remote ranking (8 s limit, empty on timeout) against the movies in memory. If
     * some entries stay unmatched and checkFresh is set, it rereads the disk VOD catalog and
     * matches again from scratch. The hero is the first matched entry, else the configured hero
     * id. Failing both, it takes the lowest numeric id among the first 600 items with posters;
     * non-numeric ids sort after numeric ones, so "900", "35", "abc" give "35".
     */
    suspend fun buildHomeRanking(config: ProviderConfig, checkFresh: Boolean, showProgress: Boolean) {
        if (showProgress) {
            setProgress("Preparando o destaque...", 0.95f)
        }
        var catalog = uiState.value.vodItems
        if (catalog.isEmpty()) return
        val central = withTimeoutOrNull(8000L) { HomeRepository.fetchRanking() } ?: emptyList()
        var resolved = matchRanking(central, catalog)
        // Titles missing from the in-memory list may exist in the cached VOD catalog
        if (checkFresh && central.isNotEmpty() && resolved.size < central.size) {
            val fresh = catalogRepository.readVod(catalogRepository.keyFor(config))
            if (fresh != null && fresh.items.isNotEmpty()) {
                catalog = fresh.items
                resolved = matchRanking(central, fresh.items)
            }
        }
        val byId = catalog.associateBy { it.id }
        val rankedIds = resolved.map { it.id }
        val configuredHero = uiState.value.clientConfig?.homeHero?.vodId ?: ""
        Log.i(
            "HomeRanking",
            "catalog=${catalog.size} central=${central.size} resolved=${resolved.size} configuredHero=$configuredHero"
        )
        var preferred = resolved.firstOrNull()
        if (preferred == null) {
            preferred = configuredHero.takeIf { it.isNotBlank() }?.let { byId[it] }
        }
        val candidates = catalog.asSequence()
            .filter { !it.posterUrl.isNullOrBlank() }
            .take(600)
            .toList()
        var hero = candidates.minWithOrNull(
            compareBy<VodItem> { it.id.toLongOrNull() ?: Long.MAX_VALUE }.thenBy { it.id }
        ) ?: candidates.firstOrNull() ?: catalog.first()
        if (preferred != null) {
            hero = preferred
        }
        Log.i("HomeRanking", "selectedHero=${hero.id} rail=${rankedIds.joinToString(",")}")
        // An enrichment that fails or takes over 4 s leaves the chosen hero as it is.
        val enriched = withTimeoutOrNull(4000L) { remoteSource.enrichHero(config, hero) }
        if (enriched != null) {
            hero = enriched
        }
        uiState.value = uiState.value.copy(
            heroItem = hero,
            heroRailIds = rankedIds,
            homeRanking = resolved
        )
        val key = catalogRepository.keyFor(config)
        // The enriched hero replaces its own entry so the cache holds its richer data; at most 11
        // distinct items are written.
        val ranked = resolved.map { if (it.id == hero.id) hero else it }
        catalogRepository.writeRanking(CachedHomeRanking(ranked.distinctBy { it.id }.take(11), key))
        val image = hero.backdropUrl ?: hero.posterUrl
        if (!image.isNullOrBlank()) {
            val context = getApplication<Application>()
            withTimeoutOrNull(2500L) { preloadImages(listOf(image), context) }
        }
    }

    /**
     * A failure or a wait over 6 s leaves the cached config in place and writes nothing.
     */
    suspend fun refreshClientConfig() {
        val config = withTimeoutOrNull(6000L) { HomeRepository.fetchClientConfig() } ?: return
        catalogRepository.writeClientConfig(config)
        applyClientConfig(config)
    }

    /**
     * Refuses while booting; a failed bootstrap leaves booting true, so only reload retries then.
     */
    fun loadIfNeeded() {
        if (uiState.value.booting) return
        viewModelScope.launch { cacheStore.savedProvider.first()?.let { bootstrap(it) } }
    }

    /**
     * Unlike loadSeries it has no loaded or loading guard and no loading flag; a failure leaves
     * state unchanged.
     */
    suspend fun refreshSeries(config: ProviderConfig) {
        val outcome = runCatching {
            fetchCatalog(config) { provider, host -> remoteSource.fetchSeries(provider, host) }
        }
        val result = outcome.getOrNull() ?: return
        if (result.config != config) {
            cacheStore.saveProvider(result.config)
        }
        catalogRepository.writeSeries(catalogRepository.keyFor(result.config), result.payload)
        val current = uiState.value
        uiState.value = current.copy(
            provider = result.config,
            seriesCategories = cleanCategoryNames(result.payload.categories),
            seriesItems = result.payload.items,
            seriesCatalogLoaded = true,
            selectedSeriesCategory = current.selectedSeriesCategory
                ?: result.payload.categories.firstOrNull()?.id
        )
    }

    /**
     * Same as refreshSeries for movies: no guard and no loading flag, and a failure is ignored.
     */
    suspend fun refreshMovies(config: ProviderConfig) {
        val outcome = runCatching {
            fetchCatalog(config) { provider, host -> remoteSource.fetchVod(provider, host) }
        }
        val result = outcome.getOrNull() ?: return
        if (result.config != config) {
            cacheStore.saveProvider(result.config)
        }
        catalogRepository.writeVod(catalogRepository.keyFor(result.config), result.payload)
        val current = uiState.value
        uiState.value = current.copy(
            provider = result.config,
            vodCategories = cleanCategoryNames(result.payload.categories),
            vodItems = result.payload.items,
            selectedVodCategory = current.selectedVodCategory
                ?: result.payload.categories.firstOrNull()?.id,
            vodCatalogLoaded = true
        )
    }

    /**
     * Once prefsStatus is loaded, later calls return at once.
     */
    fun loadPrefs() {
        if (uiState.value.prefsStatus.isLoaded) return
        viewModelScope.launch {
            val prefs = cacheStore.loadPreferences()
            uiState.value = uiState.value.copy(playbackPrefs = prefs, prefsStatus = HomeUiState.PrefsStatus(true))
        }
    }

    /**
     * Puts the channel first among recent ids, capped at 6, and clears any direct override URLs.
     * Programmes load only when a provider is already in state.
     */
    fun selectChannel(channel: Channel) {
        val recent = (listOf(channel.id) + uiState.value.recentChannelIds).distinct().take(6)
        uiState.value = uiState.value.copy(
            activeChannel = channel,
            recentChannelIds = recent,
            directOverrideUrls = emptyList()
        )
        viewModelScope.launch { cacheStore.saveLastChannel(channel) }
        uiState.value.provider?.let { loadPrograms(it, channel) }
    }

    /** The active channel's programmes (ChannelProgramLoader); a newer channel's load replaces an older one's. */
    fun loadPrograms(config: ProviderConfig, channel: Channel?) {
        // A null channel only cancels the running load.
        programsJob?.cancel()
        if (channel != null) programsJob = viewModelScope.launch { ChannelProgramLoader(this@HomeViewModel, config, channel)() }
    }

    private companion object
}
