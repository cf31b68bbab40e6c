/*
 * Builds a HomeViewModel directly on the Robolectric application, with no activity or screen, and
 * boots it from a saved provider. It selects the first series, loads its seasons, and writes a
 * saved position for the first episode into the playback DataStore. Then the episode click
 * callback is invoked, and playback must start at that episode's URL from the saved position with
 * the series still active.
 */
package app.home;

import static app.home.HomeViewModelTest.await;
import static app.home.HomeViewModelTest.block;
import static app.home.HomeViewModelTest.state;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.home2.HomeRepository;
import app.p2p.CallbackDispatcher;
import com.cyvilix.tv.data.model.Episode;
import com.cyvilix.tv.data.model.ProviderConfig;
import com.cyvilix.tv.data.model.SeriesItem;
import java.nio.file.Path;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ProviderServer;

/** An episode's click (CallbackDispatcher kind 4) plays its stream from the saved resume position. */
@RunWith(RobolectricTestRunner.class)
public class EpisodePlayTest {
    private ProviderServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void anEpisodesClickPlaysItFromTheSavedPosition() throws Exception {
        server = new ProviderServer(Path.of(ProviderServer.SAMPLE_CATALOG), "ana", "s3nha");
        server.start();
        // The fallback host list is static; emptied, it leaves the saved server as the only host
        // tried.
        HomeRepository.setFallbackHosts(java.util.Collections.emptyList());
        Application application = RuntimeEnvironment.getApplication();
        ProviderConfig config = new ProviderConfig(ProviderConfig.Mode.XTREAM, server.baseUrl(), "ana", "s3nha", "", "");
        HomeViewModel vm = new HomeViewModel(application);
        // The provider is saved before loadIfNeeded, so the boot finds it.
        block((scope, c) -> vm.getCacheStore().saveProvider(config, (kotlin.coroutines.Continuation) c));
        vm.loadIfNeeded();
        await(() -> !state(vm).getBooting() && !state(vm).getSeriesItems().isEmpty());
        SeriesItem series = state(vm).getSeriesItems().get(0);
        vm.selectSeries(series);
        // Seasons load only after the series is selected.
        await(() -> !state(vm).getSeriesSeasons().isEmpty());
        Episode episode = state(vm).getSeriesSeasons().get(0).episodes.get(0);
        // The saved entry names this user, episode and server; 300_000 is the position the play
        // must start from.
        app.cache.disk.SavePlaybackProgress save = new app.cache.disk.SavePlaybackProgress(
            vm.getCacheStore(), "ana", episode.id, server.baseUrl(), "episode", 300_000L, 2_400_000L, null);
        // The progress object is handed to edit as its transform, so it writes into the playback
        // DataStore in one edit.
        block((scope, c) -> androidx.datastore.preferences.core.PreferencesKt.edit(
            app.cache.disk.PlaybackCacheKt.getPlaybackDataStore(application), (Function2) save, (kotlin.coroutines.Continuation) c));

        new CallbackDispatcher(4, series, vm, false).invoke(episode);
        await(() -> state(vm).getNowPlaying() != null);
        HomeUiState.NowPlaying playing = state(vm).getNowPlaying();
        assertEquals(episode.playUrl, playing.getUrl());
        assertEquals(300_000L, playing.getPositionMs());
        // Playing an episode keeps its series active.
        assertEquals(series, state(vm).getActiveSeries());
    }
}
