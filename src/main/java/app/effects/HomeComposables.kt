/*
 * Builds the whole home UI as Compose functions driven by HomeViewModel and its HomeUiState.
 * HomeScreen picks one of four states from the saved-provider flow and the boot flags. It then
 * layers section content, detail sheets, player and update dialog in one Box, so later children
 * draw over earlier ones and their Back handlers win. Changes go back through copies of
 * viewModel.uiState.value or view-model calls. Local UI state, such as the selected section,
 * player position and fullscreen flag, lives in remembered state and resets when its composable
 * leaves composition.
 */
package app.effects

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyVerticalGrid
import androidx.compose.foundation.lazy.item
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.flow.ChannelInfoPanel
import app.flow.DismissAction
import app.flow.ExitPromptContent
import app.flow.FocusItem
import app.flow.LongPairCallback
import app.flow.SeekKeyHandler
import app.flow.Sidebar
import app.flow.StateSetter
import app.home.HomeUiState
import app.home.HomeViewModel
import app.update.TvUpdateManifest
import app.update.UpdateManager
import app.update.UpdateService
import com.cyvilix.tv.data.model.Category
import com.cyvilix.tv.data.model.Channel
import com.cyvilix.tv.data.model.ProviderConfig
import com.cyvilix.tv.data.model.SeriesItem
import com.cyvilix.tv.data.model.VodItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A private sentinel used as the flow's initial value and compared by identity, so "not read yet"
 * differs from a saved provider of null.
 */
private val NOT_READ = Any()

/**
 * The app's one screen. Until the saved provider is known it shows nothing; without one, the
 * provider access form; while the catalogue boots, its progress (or the failure with retry and
 * change of access); then the sidebar beside the section it selects. onOpen gets the film or series
 * opened, onPlay and onToggle the channel played or (un)favourited, onDismiss the Back press.
 */
fun HomeScreen(
    viewModel: HomeViewModel,
    uiState: HomeUiState,
    enabled: Boolean,
    expanded: Boolean,
    onOpen: (Any?) -> Any?,
    onPlay: (Any?) -> Any?,
    onToggle: (Any?) -> Any?,
    onDismiss: () -> Any?,
    composer: L.q_2,
    changed: Int,
) {
    composer.X(1565829425)
    // Remembered per view model, so the same flow is collected across recompositions and
    // collection does not restart each time.
    val savedFlow = remember(viewModel) { viewModel.cacheStore.savedProvider }
    val saved = savedFlow.collectAsState(NOT_READ).value
    // The boot screen's change-access button sets this flag, and it is cleared when the login form
    // finishes. While it is set, the form shows even with a saved provider.
    val changeAccess = remember { mutableStateOf(false) }
    // Runs again whenever the collected value changes; NOT_READ and null both reach the callback
    // as null.
    LaunchedEffect(saved) { ProviderConfigCallback(saved as? ProviderConfig, viewModel, 0).invoke() }
    // The first load: cached client config, favourites and preferences, then the saved provider's catalogue.
    LaunchedEffect(Unit) { launch(block = InitialLoadJob(viewModel, null) as suspend CoroutineScope.() -> Unit) }
    // The poster preload: the first films' posters into the image cache.
    LaunchedEffect(uiState.vodItems) { launch(block = PosterPreloader(mutableStateOf(uiState) as runtime.BooleanState<HomeUiState>, viewModel.getApplication<android.app.Application>(), null) as suspend CoroutineScope.() -> Unit) }
    // The update check (UpdateManager): an applicable, signed manifest opens the update dialog over the home.
    val activity = LocalContext.current as android.app.Activity
    val updates = remember { UpdateManager(UpdateService(activity)) }
    val pendingUpdate = remember { mutableStateOf<TvUpdateManifest?>(null) as runtime.BooleanState<TvUpdateManifest?> }
    val downloading = remember { mutableStateOf(false) as runtime.BooleanState<Boolean> }
    // updates never changes, so the check runs once, on the IO dispatcher. A null answer leaves no
    // dialog.
    LaunchedEffect(updates) { pendingUpdate.value = withContext(Dispatchers.IO) { updates.checkForUpdate(null, null) } as TvUpdateManifest? }
    BackHandler(enabled) { onDismiss.invoke() }
    val playing = uiState.nowPlaying
    // The order matters. A saved value of null shows the form even while booting, and the boot
    // screen hides the home until booting ends and a provider is set.
    when {
        saved === NOT_READ -> Box(Modifier.fillMaxSize()) {}
        saved == null || changeAccess.value -> LoginScreen(viewModel, saved as? ProviderConfig) { changeAccess.value = false }
        uiState.booting || uiState.provider == null -> BootScreen(viewModel, uiState, composer) { changeAccess.value = true }
        else -> Box(Modifier.fillMaxSize()) {
            HomeSection(viewModel, uiState, onOpen, onPlay, onToggle, composer)
            // The selected film's or series' sheet over the home; it stays under the player, keeping its season and
            // episode, and the player's Back (composed after the sheet's) closes the player only.
            DetailSheets(viewModel, uiState, composer as runtime.Composer)
            // Clearing nowPlaying removes HomePlayer on the next composition, which ends playback.
            if (playing != null) BackHandler { viewModel.uiState.value = viewModel.uiState.value.copy(nowPlaying = null) }
            // The player over the home, which keeps its section and selection for Back.
            if (playing != null) HomePlayer(viewModel, playing, composer)
            // ATUALIZAR downloads and checks the APK (UpdateManager.downloadApk); it is left in the cache's updates folder.
            val update = pendingUpdate.value
            // The dialog stays while pendingUpdate is non-null; DismissAction is given
            // pendingUpdate for closing it.
            if (update != null) UpdateDialog(update, downloading, pendingUpdate, {
                downloading.value = true
                // Launched in viewModelScope, so the download outlives the dialog. downloading
                // returns to false once downloadApk returns, which enables ATUALIZAR again.
                viewModel.viewModelScope.launch { updates.downloadApk(update, activity); downloading.value = false }
                Unit
            }, composer)
        }
    }
    // StateBoundComposable keeps every argument, so the screen can be run again with the same
    // values.
    composer.u()?.f(StateBoundComposable(viewModel, uiState, enabled, expanded, onOpen, onPlay, onToggle, onDismiss, changed))
}

/**
 * The player over the home. Its progress (LongPairCallback keeps position and duration) is saved for films and
 * episodes under their id (contentKey); SeekKeyHandler takes the D-pad keys and its seek request goes to the player;
 * the title shows over the video (ExitPromptContent mode 0) while input is recent.
 */
private fun HomePlayer(viewModel: HomeViewModel, playing: HomeUiState.NowPlaying, composer: L.q_2) {
    // A substring test, so any contentType containing live counts, such as "live_tv".
    val live = "live" in playing.contentType
    // Keyed on playing, so a new item resets position, duration, input time, seek request and
    // overlay. The position starts at the resume point.
    val position = remember(playing) { mutableLongStateOf(playing.positionMs) as runtime.MutableLongState }
    val duration = remember(playing) { mutableLongStateOf(0L) as runtime.MutableLongState }
    // Starts at the open time, so the title overlay shows at first.
    val lastInput = remember(playing) { mutableLongStateOf(System.currentTimeMillis()) as runtime.MutableLongState }
    val seekRequest = remember(playing) { mutableStateOf<Long?>(null) as runtime.BooleanState<Long?> }
    val inputRecent = remember(playing) { mutableStateOf(true) }
    val playerFocus = remember { focus.FocusRequester() }
    val onProgress = remember(playing) {
        // Saved once the duration is known (getResumePosition keeps no position without it).
        val save = LongPairCallback({ p: Any?, d: Any? -> if (!live && playing.contentKey != null && d as Long > 0) viewModel.saveResumePosition(playing.contentKey, playing.contentType, p as Long, d) }, position as L.i0_2, duration as L.i0_2)
        // Adapts save into a plain two-argument function value for VideoPlayer.
        fun(p: Any?, d: Any?): Any? = save.invoke(p, d)
    }
    // Built anew on each composition but holding the remembered states, so it always writes the
    // same position, seek and input values.
    val keys = SeekKeyHandler(live, lastInput, duration, position, seekRequest)
    // Focus is requested for each new item so the D-pad keys reach onKeyEvent.
    LaunchedEffect(playing) { playerFocus.requestFocus() }
    // Each new input time restarts the effect and cancels the pending delay. The overlay therefore
    // hides 4000 ms after the last input: inputs at 0 and 3000 ms hide it at 7000 ms.
    LaunchedEffect(lastInput.longValue) { inputRecent.value = true; delay(4000L); inputRecent.value = false }
    // The key handler must return a Boolean, and true consumes the key. focusRequester comes
    // before focusable so the request reaches this node.
    Box(Modifier.fillMaxSize().focusRequester(playerFocus).onKeyEvent { keys.invoke(it) as Boolean }.focusable()) {
        // The player starts at positionMs and gets the current seek request on each composition;
        // its progress reports go to onProgress.
        app.p2p.VideoPlayer(playing.url, playing.title, live, playing.contentType, playing.contentKey, playing.positionMs, seekRequest.value, onProgress, null, false, X.l_2.b, composer, 0, 0, 0x300)
        AnimatedVisibility(inputRecent.value) { ExitPromptContent(null, playing.title, 0).invoke(this, composer, 0) }
    }
}

/** The update offer: its version, ATUALIZAR (onUpdate, off while downloading) and AGORA NAO (DismissAction kind 1: only an optional update closes). */
fun UpdateDialog(manifest: TvUpdateManifest, downloading: runtime.BooleanState<Boolean>, pendingUpdate: runtime.BooleanState<TvUpdateManifest?>, onUpdate: () -> Any?, composer: L.q_2) {
    Column {
        Text("Atualizacao disponivel: ${manifest.versionName}", fontSize = 20.sp)
        ControlButton("ATUALIZAR", !downloading.value, onUpdate, null, composer, 0)
        ControlButton("AGORA NAO", true, DismissAction(manifest, downloading, pendingUpdate, 1), null, composer, 0)
    }
}

/** A card with its label; a click runs onClick while enabled. */
fun ControlButton(text: String, enabled: Boolean, onClick: () -> Any?, modifier: X.o_2?, composer: L.q_2, changed: Int) {
    composer.X(-1820345121)
    // enabled is checked inside the lambda when the click happens, so a disabled button takes the
    // click but does nothing.
    J4.l_2.f({ if (enabled) onClick.invoke(); Unit }, modifier, null, 1.03f, 0L, Y3.g_2 { _, _, _, _ -> Text(text, fontSize = 14.sp); Unit }, composer, 0, 0)
    // ControlBinder keeps the arguments for running the button again.
    composer.u()?.f(ControlBinder(text, enabled, onClick, modifier, changed))
}

/** Provider access: server, user and password; ENTRAR saves them, which starts the catalogue load (a changed access loads anew). */
private fun LoginScreen(viewModel: HomeViewModel, current: ProviderConfig?, onDone: () -> Unit) {
    // Remembered without keys: the fields are prefilled from current only on first composition,
    // and then keep what was typed.
    val server = remember { mutableStateOf(current?.serverUrl ?: "") }
    val user = remember { mutableStateOf(current?.username ?: "") }
    val password = remember { mutableStateOf(current?.password ?: "") }
    // ENTRAR acts only when all three fields are non-blank.
    val ready = server.value.isNotBlank() && user.value.isNotBlank() && password.value.isNotBlank()
    Column(Modifier.fillMaxSize()) {
        Text("Servidor", fontSize = 12.sp)
        // Server and user are trimmed on every edit; the password is kept exactly as typed.
        BasicTextField(server.value, { server.value = it.trim() }, singleLine = true)
        Text("Usuario", fontSize = 12.sp)
        BasicTextField(user.value, { user.value = it.trim() }, singleLine = true)
        Text("Senha", fontSize = 12.sp)
        BasicTextField(password.value, { password.value = it }, singleLine = true)
        val enter = ConditionalAction(ready, {
            // Trailing slashes are removed from the server, so "host//" becomes "host"; the mode
            // is always XTREAM.
            val config = ProviderConfig(ProviderConfig.Mode.XTREAM, server.value.trimEnd('/'), user.value, password.value)
            viewModel.viewModelScope.launch {
                viewModel.cacheStore.saveProvider(config)
                // A changed access after a failed boot loads anew (loadIfNeeded starts nothing while the failure
                // shows), and the old access's film list, empty as it is, no longer counts as loaded.
                if (current != null && config != current) {
                    viewModel.uiState.value = viewModel.uiState.value.copy(vodCatalogLoaded = false)
                    viewModel.reload()
                }
                // Called after the save, inside the coroutine, so the form stays until saving
                // finishes.
                onDone()
            }
            Unit
        }, 0)
        J4.l_2.f(enter, null, null, 1.03f, 0L, FocusableCardContent(ready), Composer.current() as L.q_2, 0, 0)
    }
}

/** The boot progress text, or the boot failure with TENTAR NOVAMENTE and ALTERAR ACESSO. */
private fun BootScreen(viewModel: HomeViewModel, uiState: HomeUiState, composer: L.q_2, onChangeAccess: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        InfoText(uiState.bootMessage, composer, 0)
        // On failure the two buttons replace the percentage.
        if (uiState.bootFailed) {
            J4.l_2.f({ viewModel.reload(); Unit }, null, null, 1.03f, 0L, SharedComposables.retryLambda, composer, 0, 0)
            // The button only sets HomeScreen's changeAccess flag; HomeScreen then shows the login
            // form.
            J4.l_2.f({ onChangeAccess(); Unit }, null, null, 1.03f, 0L, SharedComposables.changeAccessLambda, composer, 0, 0)
        } else {
            // bootProgress times 100, truncated: 0.456 gives 45%.
            Text("${(uiState.bootProgress * 100).toInt()}%", fontSize = 12.sp)
        }
    }
}

/** The sidebar beside the section it selects. */
fun HomeSection(viewModel: HomeViewModel, uiState: HomeUiState, onOpen: (Any?) -> Any?, onPlay: (Any?) -> Any?, onToggle: (Any?) -> Any?, composer: L.q_2) {
    // Starts at INICIO and resets whenever HomeSection leaves composition, for example when the
    // boot screen returns.
    val section = remember { mutableStateOf(FocusItem.INICIO) }
    // The series catalogue as the section opens: a boot from the snapshot has none yet (loadSeries reads the cache).
    if (section.value == FocusItem.SERIES) LaunchedEffect(Unit) { viewModel.loadSeries() }
    Row(Modifier.fillMaxSize()) {
        Sidebar(section.value, uiState.provider?.username, null, StateSetter(section as L.c0_2<*>, 4), null, null, composer, 0)
        Box(Modifier.fillMaxSize()) {
            when (section.value) {
                // The three rails go in as featured, trending and recommended: ranking, recently
                // added and continue watching, in that order.
                FocusItem.INICIO -> HomeContent(viewModel, uiState, homeRanking(uiState), recentlyAdded(uiState), continueWatching(uiState), composer, 0)
                FocusItem.FAVORITOS -> FavoritesGrid(viewModel, uiState)
                FocusItem.CANAIS -> LiveChannels(viewModel, uiState, onToggle, composer)
                // Only items of the selected category show; with no selection, only items whose
                // categoryId is null match.
                FocusItem.FILMES -> CatalogGrid(viewModel, uiState.vodCategories, uiState.selectedVodCategory, uiState.vodItems.filter { it.categoryId == uiState.selectedVodCategory }, 0, { it.id }) { id -> viewModel.uiState.value = viewModel.uiState.value.copy(selectedVodCategory = id) }
                FocusItem.SERIES -> CatalogGrid(viewModel, uiState.seriesCategories, uiState.selectedSeriesCategory, uiState.seriesItems.filter { it.categoryId == uiState.selectedSeriesCategory }, 1, { it.id }) { id -> viewModel.uiState.value = viewModel.uiState.value.copy(selectedSeriesCategory = id) }
                FocusItem.CONFIG -> SettingsScreen(viewModel, uiState, composer)
                else -> InfoText(section.value.label, composer, 0)
            }
        }
    }
}

/**
 * The subtitle joins year and genre, skipping nulls: "2021" and "Drama" give "2021 • Drama". The
 * card is marked as not a series.
 */
private fun vodCard(vod: VodItem) = RailItem(vod.id, vod.title, listOfNotNull(vod.year, vod.genre).joinToString(" \u2022 "), vod.posterUrl, false)

private fun homeRanking(state: HomeUiState): List<RailItem> = state.homeRanking.map { vodCard(it) }

/**
 * Highest sortKey first, at most 20; with fewer films, all of them show.
 */
private fun recentlyAdded(state: HomeUiState): List<RailItem> =
    state.vodItems.sortedByDescending { it.sortKey }.take(20).map { vodCard(it) }

/**
 * Films, then series, each in the order of its recent-id list. Ids not found in the loaded
 * catalogue are skipped. A series without a year gets an empty subtitle.
 */
private fun continueWatching(state: HomeUiState): List<RailItem> =
    state.recentVodIds.mapNotNull { id -> state.vodItems.firstOrNull { it.id == id }?.let { vodCard(it) } } +
        state.recentSeriesIds.mapNotNull { id ->
            state.seriesItems.firstOrNull { it.id == id }?.let { RailItem(it.id, it.name, it.year ?: "", it.posterUrl, true) }
        }

/** The home column (HomeScreenContent): the hero banner (ScreenContent kind 1), then one rail a non-empty list. */
fun HomeContent(viewModel: HomeViewModel, uiState: HomeUiState, featured: List<RailItem>, trending: List<RailItem>, recommended: List<RailItem>, composer: L.q_2, changed: Int) {
    composer.X(1187213345)
    // The state's hero item and an empty map go to HomeScreenContent, which builds the column's
    // items.
    LazyColumn(Modifier.fillMaxSize()) { HomeScreenContent(featured, trending, recommended, uiState.heroItem, emptyMap<String, String>(), viewModel, uiState).invoke(this) }
    // The lists are copied, so ComposableRenderer holds its own.
    composer.u()?.f(ComposableRenderer(viewModel, uiState, ArrayList(featured), ArrayList(trending), ArrayList(recommended), changed, 0))
}

/** The home's hero: the film's title, synopsis and facts; a click opens it. */
fun HeroBanner(
    title: String,
    plot: String,
    posterUrl: String?,
    year: String?,
    director: String?,
    cast: String?,
    country: String?,
    backdropUrl: String?,
    trailerUrl: String?,
    genre: String?,
    rating: String?,
    duration: Int,
    label: String?,
    onClick: () -> Any?,
    composer: L.q_2,
    changed: Int,
    defaults: Int,
) {
    Column(Modifier.clickable { onClick.invoke() }) {
        // The label line shows only when a label is given.
        if (label != null) Text(label, fontSize = 12.sp)
        Text(title, fontSize = 34.sp)
        // Year, genre and starred rating are joined by bullets, skipping nulls, and the plot is
        // cut to three lines.
        Text(listOfNotNull(year, genre, rating?.let { "\u2605 $it" }).joinToString("  \u2022  "), fontSize = 13.sp)
        Text(plot, fontSize = 14.sp, maxLines = 3)
    }
}

/** A titled home rail; content fills its row. */
fun railSection(title: String, tag: String, content: (Any?) -> Any?, composer: L.q_2, changed: Int) {
    Column {
        // tag sits above the title.
        Text(tag, fontSize = 11.sp)
        Text(title, fontSize = 20.sp)
        LazyRow { content.invoke(this) }
    }
}

/** A titled rail of the items (railSection of railCards); a card's click hands its item to onClick. */
fun CatalogRow(title: String, subtitle: String, items: List<RailItem>, modifier: X.o_2?, onClick: (Any?) -> Any?, composer: L.q_2, changed: Int) {
    composer.X(-440985672)
    railSection(title, subtitle, { scope ->
        (scope as androidx.compose.foundation.lazy.LazyListScope).items(items, { it.id }) { item -> railCard(item.title, item.subtitle, item.imageUrl, { onClick.invoke(item) }, composer, 0) }
        Unit
    }, composer, 0)
    composer.u()?.f(ComposableRenderer(title, subtitle, ArrayList(items), modifier, onClick, changed, 1))
}

/** A rail card: poster, title and subtitle; a click opens what it stands for. */
fun railCard(title: String, subtitle: String?, imageUrl: String?, onClick: () -> Any?, composer: L.q_2, changed: Int) {
    Column(Modifier.width(150.dp).clickable { onClick.invoke() }) {
        Text(title, fontSize = 13.sp, maxLines = 2)
        // A null or blank subtitle shows no second line.
        if (!subtitle.isNullOrBlank()) Text(subtitle, fontSize = 11.sp, maxLines = 1)
    }
}

/** A rail card's click: the film or series of the card is selected. */
fun selectRailItem(state: HomeUiState, viewModel: HomeViewModel, item: RailItem) {
    // The series flag picks the list; an id not found in the loaded list selects nothing.
    if (item.series) {
        state.seriesItems.firstOrNull { it.id == item.id }?.let { viewModel.selectSeries(it) }
    } else {
        state.vodItems.firstOrNull { it.id == item.id }?.let { viewModel.selectVod(it) }
    }
}

/** A card's label: the item's name over its category's. */
fun itemLabel(name: String, category: String): String = if (category.isBlank()) name else "$name\n$category"

/** A plain line of text. */
fun InfoText(text: String, composer: L.q_2, changed: Int) {
    Text(text, fontSize = 16.sp)
}

/** Live TV: the category column (FAVORITOS first), its channels (a long press runs onToggle), and the selected channel's panel. */
private fun LiveChannels(viewModel: HomeViewModel, uiState: HomeUiState, onToggle: (Any?) -> Any?, composer: L.q_2) {
    val channelFocus = remember { focus.FocusRequester() }
    val fullscreen = remember { mutableStateOf(false) }
    // No selection reads as an empty id, which only channels with an empty categoryId match.
    val selectedCategory = uiState.selectedLiveCategory ?: ""
    // The favourites pseudo-category holds the channels whose id is in channelFavorites, in
    // channel-list order.
    val channels = if (selectedCategory == "__favorites__") {
        uiState.channels.filter { it.id in uiState.channelFavorites }
    } else {
        uiState.channels.filter { it.categoryId == selectedCategory }
    }
    val onCategory: (Any?) -> Any? = { id ->
        viewModel.uiState.value = viewModel.uiState.value.copy(selectedLiveCategory = id as String)
        Unit
    }
    // A click on the selected channel plays it (ChannelActions kind 1); on another, selects it.
    val onChannel: (Any?) -> Any? = { channel -> if (channel == uiState.activeChannel) ChannelActions(channel as Channel, viewModel, 1).invoke() else viewModel.selectChannel(channel as Channel); Unit }
    // The long press hands the channel to the caller's onToggle unchanged.
    val onLongPress: (Any?) -> Any? = { channel -> onToggle.invoke(channel) }
    // Restarted whenever the filtered list changes, with its own copy of the list.
    LaunchedEffect(channels) { (ChannelSelectionJob(ArrayList(channels), uiState, viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this) }
    Row(Modifier.fillMaxSize()) {
        // The category list also gets the number of favourite channels.
        screens.ItemList(uiState.liveCategories, uiState.channelFavorites.size, selectedCategory, onCategory, null, Modifier.width(260.dp), composer, 0)
        // Null for the favourites pseudo-category or for an unknown id.
        val category = uiState.liveCategories.firstOrNull { it.id == selectedCategory }?.name
        // Without an active channel, an empty id is passed as the selection.
        screens.CategoryRow(category, channels, null, null, uiState.activeChannel?.id ?: "", onChannel, null, onLongPress, null, channelFocus, true, Modifier.width(420.dp), composer, 0, 0)
        val active = uiState.activeChannel
        if (active != null) {
            // The first two programme entries, each null when the list is shorter.
            ChannelInfoPanel(active, uiState.programs.getOrNull(0), uiState.programs.getOrNull(1), fullscreen as L.c0_2<*>).invoke(composer, 0)
        }
    }
    // Emitted after the Row into HomeSection's Box, so the overlays draw over the three columns.
    val active = uiState.activeChannel
    if (active != null) {
        // The live overlay while ASSISTIR EM TELA CHEIA holds: a scrim whose click reduces it, and the "AO VIVO" header.
        val onClose: (Any?) -> Any? = { fullscreen.value = it as Boolean; Unit }
        AnimatedVisibility(fullscreen.value) { VisibilityContent(1, onClose).invoke(this, composer, 0) }
        AnimatedVisibility(fullscreen.value) { VisibilityContent(0, active.name).invoke(this, composer, 0) }
    }
}

/** Films or series: the category column (CategoryChip), then the grid of the selected category's items (ContentItemRow: kind 0 films, 1 series). */
private fun <T> CatalogGrid(viewModel: HomeViewModel, categories: List<Category>, selected: String?, items: List<T>, kind: Int, key: (T) -> String, onCategory: (String) -> Unit) {
    // Collected here so ContentItemRow reads the live state, not the snapshot passed in.
    val state = viewModel.uiState.collectAsState()
    Row(Modifier.fillMaxSize()) {
        val onSelect: (Any?) -> Any? = { onCategory(it as String); Unit }
        val composer = Composer.current() as L.q_2
        // kind picks the film or the series category list.
        if (kind == 0) app.vod.VodCategoryList(0, composer, onSelect, selected, ArrayList(categories)) else shared.SeriesCategoryList(0, composer, onSelect, selected, ArrayList(categories))
        LazyVerticalGrid(6) {
            // Grid items are keyed by key(item), so keys must be unique in the grid.
            items(items.size, { i: Int -> key(items[i]) }, null, T.a_2(-1401219006, ContentItemRow(items, viewModel, state as runtime.BooleanState<*>, kind), true))
        }
    }
}

/** The films' (kind 0) or series' (kind 1) category column (CategoryChip rows): label is the selected category's id, content gets a row's id. */
fun categoryColumn(kind: Int, content: (Any?) -> Any?, label: String?, items: List<Category>) {
    LazyColumn(Modifier.width(260.dp)) {
        // Rows are keyed by category id, and CategoryChip gets its own copy of the list.
        items(items.size, { i: Int -> items[i].id }, null, T.a_2(-1923546104, CategoryChip(kind, content as (Any?) -> Any?, label, ArrayList(items)), true))
    }
}

/** A category list of chips (CategoryChip): label is the selected category's id, content gets a chip's id. */
fun CategoryList(changed: Int, composer: L.q_2, content: (Any?) -> Any?, label: String?, items: ArrayList<Category>) {
    composer.X(923345016)
    // A chip is selected when its id equals label, and a click passes that id to content.
    LazyColumn(Modifier.width(260.dp)) { items(items, { it.id }) { category -> CategoryChip(category.name, category.id == label, { content.invoke(category.id) }, composer, 0) } }
    composer.u()?.f(ScopedComposable(changed, content, label, items))
}

/** A category chip: a TvCard over the chip body (ChannelCardContent kind 1), marked when selected. */
fun CategoryChip(name: String, selected: Boolean, onClick: () -> Any?, composer: L.q_2, changed: Int) {
    composer.X(-1571049922)
    J4.l_2.f(onClick, null, null, 1.03f, 0L, ChannelCardContent(1, name, selected), composer, 0, 0)
    // ComposeDispatcher2 kind 0 keeps the chip's arguments for running it again; ChannelCard uses
    // kind 1.
    composer.u()?.f(ComposeDispatcher2(name, selected, onClick, changed, 0))
}

/** A channel's card: a TvCard over the channel body (ChannelCardContent: number, logo, name). */
fun ChannelCard(channel: Channel, selected: Boolean, onClick: () -> Any?, composer: L.q_2, changed: Int) {
    composer.X(300412779)
    J4.l_2.f(onClick, null, null, 1.03f, 0L, ChannelCardContent(3, channel, selected), composer, 0, 0)
    composer.u()?.f(ComposeDispatcher2(channel, selected, onClick, changed, 1))
}

/** The favourite films, then the favourite series: GridListBuilder grids whose click finds the item by id (ItemLookupAction). */
private fun FavoritesGrid(viewModel: HomeViewModel, uiState: HomeUiState) {
    // Favourites show in catalogue order, not the order they were favourited, and ids missing from
    // the loaded lists do not show.
    val vods = ArrayList(uiState.vodItems.filter { IdFilter(0, uiState.vodFavorites).invoke(it) as Boolean })
    val series = ArrayList(uiState.seriesItems.filter { IdFilter(1, uiState.seriesFavorites).invoke(it) as Boolean })
    Column(Modifier.fillMaxSize()) {
        // ItemLookupAction gets kind 0 with the film list here, and kind 1 with the series list
        // below.
        LazyVerticalGrid(6) { GridListBuilder(ArrayList(vods.map { FavoritePosterData(it.id, it.title, it.posterUrl, it.rating) }), ItemLookupAction(vods, viewModel, 0), 0).invoke(this) }
        LazyVerticalGrid(6) { GridListBuilder(ArrayList(series.map { FavoritePosterData(it.id, it.name, it.posterUrl, it.rating) }), ItemLookupAction(series, viewModel, 1), 0).invoke(this) }
    }
}

/** A favourite's poster tile: its title and rating; a click hands its id on. */
fun FavoritePosterCard(item: FavoritePosterData, onClick: () -> Any?, composer: L.q_2, changed: Int) {
    Column(Modifier.width(150.dp).clickable { onClick.invoke() }) {
        Text(item.title, fontSize = 13.sp, maxLines = 2)
        // The rating line shows only when a rating exists.
        if (item.rating != null) Text("\u2605 ${item.rating}", fontSize = 11.sp)
    }
}
