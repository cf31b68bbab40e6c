/*
 * Runs home-screen jobs against two local HTTP servers started for each test: a provider serving
 * the sample catalogue with fixed credentials, and a backend that records every request and stores
 * favourites. Each test boots a HomeViewModel through booted(), then drives one job and checks
 * both the view state and what each server received. booted() writes the provider config into the
 * cache store before calling loadIfNeeded, so boot starts from that saved provider. Host discovery
 * is steered through a system property, which stop() clears. start() empties the fallback hosts so
 * a failing boot cannot quietly reach another server.
 */
package app.home;

import static app.home.HomeViewModelTest.await;
import static app.home.HomeViewModelTest.block;
import static app.home.HomeViewModelTest.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.discovery.ServiceDiscovery;
import app.home2.HomeRepository;
import app.p2p.MediaRouteRegistry;
import com.cyvilix.tv.data.model.Channel;
import com.cyvilix.tv.data.model.ProviderConfig;
import com.cyvilix.tv.data.model.VodItem;

import java.nio.file.Path;
import java.util.Collections;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;
import server.ProviderServer;

/** The home's jobs beside boot and selection: favourites, signed config and ranking, reports, stale caches. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private ProviderServer provider;
    private BackendServer backend;
    private ProviderConfig config;
    private Application application;

    @Before
    public void start() throws Exception {
        provider = new ProviderServer(Path.of(ProviderServer.SAMPLE_CATALOG), "ana", "s3nha");
        provider.start();
        backend = new BackendServer(Path.of(BackendServer.SAMPLE_DATA));
        backend.start();
        // The mode XTREAM given here is the value the heartbeat test later expects to find
        // reported as the provider.
        config = new ProviderConfig(ProviderConfig.Mode.XTREAM, provider.baseUrl(), "ana", "s3nha", "", "");
        application = RuntimeEnvironment.getApplication();
        // Fallback hosts are static state on HomeRepository, so every test resets them; a host
        // list left over from another test would change where boot connects.
        HomeRepository.setFallbackHosts(Collections.emptyList());
    }

    @After
    public void stop() {
        // Cleared before the servers stop, so discovery in the next test does not point at a
        // closed port.
        System.clearProperty(ServiceDiscovery.HOSTS_SETTING);
        provider.stop();
        backend.stop();
    }

    private HomeViewModel booted() throws InterruptedException {
        HomeViewModel vm = new HomeViewModel(application);
        // block runs the suspend save to completion, so the provider is on disk before
        // loadIfNeeded looks for it.
        block((scope, c) -> vm.getCacheStore().saveProvider(config, (kotlin.coroutines.Continuation) c));
        vm.loadIfNeeded();
        // Boot ends either with booting false or with bootFailed true; waiting for either one
        // stops a failed boot from running into the timeout.
        await(() -> !state(vm).getBooting() || state(vm).getBootFailed());
        return vm;
    }

    @Test
    public void togglesFavouritesOnTheDeviceWithoutAnActiveHostAndRemotelyWithOne() throws Exception {
        HomeViewModel vm = booted();
        Channel channel = state(vm).getChannels().get(0);
        // No active provider key is set yet, so the toggle must stay on the device, and the
        // backend's request list must stay empty.
        block((scope, c) -> new ChannelFavoritesSync(vm, channel, null).invoke(null, (kotlin.coroutines.Continuation) c));
        assertEquals(Set.of(channel.id), state(vm).getChannelFavorites());
        assertTrue(backend.requests.isEmpty());

        // Setting the active key to the backend's URL is what sends the next toggle to the
        // backend.
        vm.setActiveProviderKey(backend.baseUrl());
        VodItem film = state(vm).getVodItems().get(0);
        block((scope, c) -> new VodFavoritesSync(vm, film, null).invoke(null, (kotlin.coroutines.Continuation) c));
        assertEquals(Set.of(film.id), state(vm).getVodFavorites());
        // The backend files favourites under the provider URL joined to a list name by a pipe, so
        // the key is built from the provider URL, not from the backend URL.
        assertEquals(Set.of(film.id), backend.favorites.get(provider.baseUrl() + "|vod_favorites"));
    }

    @Test
    public void refusesTheUnsignedClientConfigAndRanking() throws Exception {
        // Both the config lookup and the home lookup resolve to the backend through the
        // comma-separated NAME=url setting.
        System.setProperty(ServiceDiscovery.HOSTS_SETTING, "CONFIG_API=" + backend.baseUrl() + ",HOME_API=" + backend.baseUrl());
        HomeViewModel vm = booted();
        // Waiting for both paths shows the requests were actually made, so the null checks below
        // test refusal rather than a request that was never sent.
        await(() -> backend.paths().contains("/api/client/config") && backend.paths().contains("/api/client/home"));
        await(() -> state(vm).getHeroItem() != null);
        // The stand-in cannot sign: neither the config (hero 2004, route order) nor the ranking is taken.
        assertNull(state(vm).getClientConfig());
        // cachedConfig is static state that the route code reads, so it must also stay empty when
        // the config is refused.
        assertNull(MediaRouteRegistry.cachedConfig.get());
        assertTrue(state(vm).getHeroRailIds().isEmpty());
    }

    @Test
    public void theTelemetryThreadSendsTheHeartbeatToTheBackend() throws Exception {
        System.setProperty(ServiceDiscovery.HOSTS_SETTING, "CONFIG_API=" + backend.baseUrl());
        booted();
        // The app's telemetry thread (BackgroundTask kind 1) takes the view model; the first beat is after 12 s.
        for (int i = 0; i < 200 && !backend.paths().contains("/api/client/telemetry/metrics"); i++) {
            Thread.sleep(100);
        }
        // The body is matched as plain text, so the JSON must contain these exact key-value pairs
        // with no spacing around the colon.
        assertTrue(backend.requests.stream().anyMatch(r -> r.path.equals("/api/client/telemetry/metrics")
                && r.bodyText().contains("\"mode\":\"heartbeat\"") && r.bodyText().contains("\"provider\":\"XTREAM\"")));
    }

    @Test
    public void refreshesTheFilmListWhenItsCacheIsOverTwelveHoursOld() throws Exception {
        HomeViewModel vm = booted();
        java.io.File vod = new java.io.File(application.getFilesDir(), "catalog-cache/vod.json");
        // 13 hours back puts the file past the twelve-hour limit; setLastModified returns false
        // when the file does not exist, and the assert catches that.
        assertTrue(vod.setLastModified(System.currentTimeMillis() - 13L * 3600_000L));
        // Clearing the log leaves only the requests made by the refresh itself for the check
        // below.
        provider.requests.clear();
        block((scope, c) -> RefreshCachesIfStaleKt.refreshCachesIfStale(vm, config, (kotlin.coroutines.Continuation) c));
        assertTrue(provider.paths().stream().anyMatch(p -> p.contains("get_vod_streams")));
        // The refresh rewrites vod.json, so its modification time must now fall within the last
        // minute.
        assertTrue(System.currentTimeMillis() - vod.lastModified() < 60_000L);
    }

    @Test
    public void resolvesAFilmWithoutAUsableStreamUrlFromTheProvider() throws Exception {
        HomeViewModel vm = booted();
        VodItem film = state(vm).getVodItems().get(0);
        // Copies the first film, but sets the stream URL to the literal text null and the trailing
        // fields to null, so the selection has to get a URL from the provider.
        VodItem bare = new VodItem(film.id, film.title, film.posterUrl, "null", film.categoryId, film.rating, film.plot,
                film.year, film.duration, film.sortKey, film.backdropUrl, null, null, null, null, null);
        vm.selectVod(bare);
        await(() -> !state(vm).getVodLoading());
        // The expected URL is the provider base, then /movie/, the credentials and the film id,
        // followed by an extension the test does not pin down.
        assertTrue(state(vm).selectedVod.streamUrl.startsWith(provider.baseUrl() + "/movie/ana/s3nha/" + film.id + "."));
    }
}
