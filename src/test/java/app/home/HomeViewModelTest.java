/*
 * Tests HomeViewModel boot, selection, programme guide, resume position, boot failure, failover
 * and preferences against a local provider server, and holds the static helpers that HomeJobsTest
 * imports. block runs a suspend lambda to completion on the test thread with runBlocking. await
 * polls a condition while draining the Robolectric main looper, because view-model updates posted
 * there never run unless the looper is idled. state reads the current uiState value. Every test
 * boots through booted(saved), which stores the given config before loadIfNeeded so that boot
 * begins from it.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.home2.HomeRepository;
import com.cyvilix.tv.data.model.Channel;
import com.cyvilix.tv.data.model.ProviderConfig;

import java.io.File;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ProviderServer;

@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {
    private ProviderServer server;
    private ProviderConfig config;
    private Application application;

    @Before
    public void start() throws Exception {
        server = new ProviderServer(Path.of(ProviderServer.SAMPLE_CATALOG), "ana", "s3nha");
        server.start();
        config = new ProviderConfig(ProviderConfig.Mode.XTREAM, server.baseUrl(), "ana", "s3nha", "", "");
        application = RuntimeEnvironment.getApplication();
        HomeRepository.setFallbackHosts(java.util.Collections.emptyList());
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The raw Function2 receives the coroutine scope and the continuation; callers cast the second
     * argument to Continuation so they can call Kotlin suspend functions from Java. The result is
     * cast, unchecked, to whatever type the caller assigns it to, such as the long returned by
     * getResumePosition.
     */
    static <T> T block(Function2 body) {
        try {
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Up to 400 rounds of 25 ms, about 10 s in all, and each round idles the main looper before it
     * sleeps.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One last idle and check after the loop, so a condition met in the final round still
        // passes, and a miss fails with the message timed out.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    private HomeViewModel booted(ProviderConfig saved) throws InterruptedException {
        HomeViewModel vm = new HomeViewModel(application);
        block((scope, c) -> vm.getCacheStore().saveProvider(saved, (kotlin.coroutines.Continuation) c));
        vm.loadIfNeeded();
        await(() -> !state(vm).getBooting() || state(vm).getBootFailed());
        return vm;
    }

    static HomeUiState state(HomeViewModel vm) {
        return vm.uiState.getValue();
    }

    @Test
    public void bootsFreshFromTheProviderThenFromTheSnapshot() throws Exception {
        HomeViewModel vm = booted(config);
        assertFalse(state(vm).getBootFailed());
        assertEquals("TV Aurora HD", state(vm).getChannels().get(0).name);
        assertEquals(server.baseUrl() + "/live/ana/s3nha/1001.m3u8", state(vm).getChannels().get(0).streamUrl);
        assertFalse(state(vm).getVodItems().isEmpty());
        // A successful fresh boot leaves a home.json snapshot in the files directory, and the
        // second boot below depends on it.
        assertTrue(new File(application.getFilesDir(), "catalog-cache/home.json").isFile());
        // Waiting for the series catalogue lets the first view model finish its background loads
        // before the request log is cleared.
        await(() -> state(vm).getSeriesCatalogLoaded());

        // Only requests from the second boot remain for the check that no film list was fetched.
        server.requests.clear();
        HomeViewModel again = booted(config);
        // The snapshot released the Home before any film list was asked for again.
        assertEquals(state(vm).getChannels().size(), state(again).getChannels().size());
        assertTrue(server.paths().stream().noneMatch(p -> p.contains("get_vod_streams")));
    }

    @Test
    public void selectsChannelsFilmsAndSeries() throws Exception {
        HomeViewModel vm = booted(config);
        Channel second = state(vm).getChannels().get(1);
        vm.selectChannel(second);
        assertEquals(second, state(vm).selectedChannel);
        // A channel refresh in the background keeps the channel picked meanwhile.
        block((scope, c) -> vm.loadChannels(config, (kotlin.coroutines.Continuation) c));
        assertEquals(second, state(vm).selectedChannel);
        vm.selectVod(state(vm).getVodItems().get(0));
        assertEquals(state(vm).getVodItems().get(0), state(vm).selectedVod);
        await(() -> state(vm).getSeriesCatalogLoaded());
        vm.selectSeries(state(vm).getSeriesItems().get(0));
        // Seasons load asynchronously after selectSeries, so the test waits before it reads the
        // first episode.
        await(() -> !state(vm).getSeriesSeasons().isEmpty());
        assertTrue(state(vm).getSeriesSeasons().get(0).episodes.get(0).playUrl.startsWith(server.baseUrl() + "/series/ana/s3nha/"));
    }

    @Test
    public void loadsTheChannelsProgrammeGuide() throws Exception {
        HomeViewModel vm = booted(config);
        Channel first = state(vm).getChannels().get(0);
        // The loader is invoked directly with the continuation, so the guide has finished loading
        // before the asserts run.
        block((scope, c) -> new ChannelProgramLoader(vm, config, first).invoke((kotlin.coroutines.Continuation) c));
        assertFalse(state(vm).getPrograms().isEmpty());
        assertFalse(state(vm).getProgramsLoading());
    }

    @Test
    public void readsTheSavedResumePositionOfTheAccount() throws Exception {
        HomeViewModel vm = booted(config);
        // Records 120000 ms watched of a 5400000 ms film with id 2004 for the account, through the
        // playback datastore that getResumePosition later reads.
        app.cache.disk.SavePlaybackProgress save = new app.cache.disk.SavePlaybackProgress(
            vm.getCacheStore(), "ana", "2004", server.baseUrl(), "movie", 120_000L, 5_400_000L, null);
        block((scope, c) -> androidx.datastore.preferences.core.PreferencesKt.edit(
            app.cache.disk.PlaybackCacheKt.getPlaybackDataStore(application), (Function2) save, (kotlin.coroutines.Continuation) c));
        // Same id and the same kind, movie, as the saved entry, so the lookup must return its
        // 120000 ms position.
        long resume = block((scope, c) -> vm.getResumePosition("2004", "movie", (kotlin.coroutines.Continuation) c));
        assertEquals(120_000L, resume);
    }

    @Test
    public void aWrongPasswordEndsInTheBootFailedState() throws Exception {
        // Only the password differs from the one the server accepts, so the failure comes from
        // authentication alone.
        HomeViewModel vm = booted(new ProviderConfig(ProviderConfig.Mode.XTREAM, server.baseUrl(), "ana", "errada", "", ""));
        assertTrue(state(vm).getBootFailed());
        // booting stays true alongside bootFailed, because a failed boot does not clear the
        // booting flag; this is why booted() waits for either flag.
        assertTrue(state(vm).getBooting());
    }

    @Test
    public void aDeadServerFailsOverToTheFallbackHost() throws Exception {
        // With the fallback list holding the live server, a boot aimed at a port the test does not
        // serve must switch over to that server.
        HomeRepository.setFallbackHosts(java.util.Collections.singletonList(server.baseUrl()));
        HomeViewModel vm = booted(new ProviderConfig(ProviderConfig.Mode.XTREAM, "http://127.0.0.1:9", "ana", "s3nha", "", ""));
        assertFalse(state(vm).getBootFailed());
        // The provider kept in state records the host that worked, not the one that was saved.
        assertEquals(server.baseUrl(), state(vm).getProvider().serverUrl);
    }

    @Test
    public void savesPreferencesAndClearsTheCache() throws Exception {
        HomeViewModel vm = booted(config);
        // The update replaces the stream type with HLS, which is the value both checks below look
        // for.
        vm.applyUpdate(p -> app.cache.disk.PlaybackPreferences.copy(p, null, null, null, "HLS", 0, false, false, 0x77));
        // applyUpdate also pushes the playback mode into the shared PreferenceStore.
        assertEquals(app.settings.PlaybackMode.HLS, app.data.PreferenceStore.getCurrent());
        // A second view model reads the preferences back from storage, which shows they were
        // persisted and not only held in memory.
        HomeViewModel other = new HomeViewModel(application);
        other.loadPrefs();
        await(() -> state(other).getPrefsStatus().isLoaded());
        assertEquals("HLS", state(other).getPlaybackPrefs().streamType);

        // After the clear, the catalog-cache directory must still exist, since list() would
        // otherwise return null, and it must hold no files.
        block(new ClearLocalCache(vm, null));
        assertEquals(0, new File(application.getFilesDir(), "catalog-cache").list().length);
    }
}
