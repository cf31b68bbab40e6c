/*
 * Composes the settings screen. Three remembered states (the open picker, a focus object and the
 * dialog flag) survive recomposition, a one-time effect loads the preferences, and a column emits
 * the rows and cards in order. The speed-test dialog and the option picker are composed after the
 * column, each only while its state is set, so clearing that state removes it.
 */
package app.effects

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.home.HomeUiState
import app.home.HomeViewModel

/**
 * Stateless receiver passed to both row lambdas' invoke calls.
 */
private object SettingsColumn : t.x_2

/**
 * The CONFIG section: the saved preferences are loaded (ScreenCallbacks kind 2), then the settings
 * rows (SettingsSectionContent: DNS; ScreenContent kind 2: player, quality, stream type, buffer and
 * the MPV fallback switch), whose clicks put a PickerSpec in the picker state, and the
 * "Limpar cache" card (ScreenCallbacks kind 3), and the connection test's card (WifiTestCard),
 * which runs the test and shows its dialog (SpeedTestDialog kind 0: TESTAR NOVAMENTE runs it
 * again, FECHAR closes it). While a spec is set its picker shows; an option goes to the spec's
 * onSelect and closes it (the work of app.p2p.CallbackDispatcher's last kind, which waits for the
 * player's view model to compile).
 */
@Composable
fun SettingsScreen(viewModel: HomeViewModel, uiState: HomeUiState, composer: L.q_2) {
    val picker = remember { mutableStateOf<PickerSpec?>(null) }
    val focus = remember { c0.p_2() }
    val speedTestShown = remember { mutableStateOf(false) }
    // collectAsState recomposes the screen whenever the speed-test result changes, so an open
    // dialog shows each new value.
    val speedTest = viewModel.speedTest.collectAsState().value
    // Keyed on viewModel, it runs once per view model instance and runs again only if a different
    // instance is passed.
    LaunchedEffect(viewModel) { ScreenCallbacks(viewModel, 2).invoke() }
    Column(Modifier.fillMaxSize()) {
        SettingsSectionContent(uiState.playbackPrefs, focus, viewModel, uiState.clientConfig, picker as L.c0_2<*>).invoke(SettingsColumn, composer, 0)
        ScreenContent(uiState.playbackPrefs, viewModel, picker, 2).invoke(SettingsColumn, composer, 0)
        J4.l_2.f(ScreenCallbacks(viewModel, 3), null, null, 1.03f, 0L, ClearCacheCard(), composer, 0, 0)
        // The flag is set before the test starts, so the dialog opens at once. Retry reruns the
        // test without touching the flag, and only close clears it.
        J4.l_2.f({ speedTestShown.value = true; viewModel.runSpeedTest(); Unit }, null, null, 1.03f, 0L, WifiTestCard(app.theme.Theme.accent), composer, 0, 0)
    }
    if (speedTestShown.value) {
        val retry = object : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
            override fun invoke(): Any = viewModel.runSpeedTest().let { Unit }
        }
        val close: () -> Any? = { speedTestShown.value = false; Unit }
        SpeedTestDialog(speedTest, retry, close, 0).invoke(composer, 0)
    }
    // Read once into a local so the null check and the picker call see the same spec.
    val spec = picker.value
    if (spec != null) {
        android.support.v4.media.session.b_2.f(
            spec,
            { picker.value = null; Unit },
            app.p2p.CallbackDispatcher(spec, 6, picker),
            composer,
            0,
        )
    }
}
