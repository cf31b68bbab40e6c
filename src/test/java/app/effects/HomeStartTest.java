/*
 * Seeds PlaybackCache with a saved Xtream provider and one channel, one film and one series
 * favourite before any activity exists, then launches MainActivity to check the boot restores
 * them. Every seeding step is a Kotlin suspend call run to completion on the test thread, so the
 * saved data is on disk before setup() starts the activity. A second test launches the activity
 * twice and checks that the second launch requests every film poster at a fixed size. The server
 * started in @Before is stopped in @After.
 */
package app.effects;

import static app.effects.ScreenTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.platform.ScreenHost;
import app.cache.disk.PlaybackCache;
import app.home.HomeUiState;
import com.cyvilix.tv.MainActivity;
import com.cyvilix.tv.data.model.ProviderConfig;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ProviderServer;

/** The home screen's start with a provider and favourites saved by an earlier run. */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {
    private ProviderServer server;
    private MainActivity activity;

    @Before
    public void savedRun() throws Exception {
        // provider() also empties the repository's fallback hosts, so the saved base URL is the
        // only host the boot reaches.
        server = ScreenTests.provider();
        PlaybackCache cache = new PlaybackCache(RuntimeEnvironment.getApplication());
        // The credentials match the ones the provider server accepts.
        ProviderConfig config = new ProviderConfig(ProviderConfig.Mode.XTREAM, server.baseUrl(), "demo", "demo", "", "");
        // Each toggle starts from an empty cache, so it adds the id and leaves exactly one
        // favourite per kind.
        run((scope, c) -> cache.saveProvider(config, c));
        run((scope, c) -> cache.toggleChannelFavorite("101", c));
        run((scope, c) -> cache.toggleVodFavorite("2001", c));
        run((scope, c) -> cache.toggleSeriesFavorite("301", c));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Wraps a suspend lambda in runBlocking, which blocks the calling thread until the
     * continuation completes and returns its result.
     */
    private static <T> T run(Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * Reads the current state value; only valid once activity has been assigned in the test.
     */
    private HomeUiState state() {
        return activity.viewModel.uiState.getValue();
    }

    @Test
    public void theStartLoadsTheSavedFavouritesAndTheSavedProvidersCatalogue() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A finished boot with a provider set and the home label shown means the saved provider
        // was used without the access form.
        await(() -> !state().getBooting() && state().getProvider() != null && ScreenHost.dump().contains("INICIO"));
        assertEquals(java.util.Set.of("101"), state().getChannelFavorites());
        assertEquals(java.util.Set.of("2001"), state().getVodFavorites());
        assertEquals(java.util.Set.of("301"), state().getSeriesFavorites());
    }

    @Test
    public void onARestartFromTheSnapshotTheHomePreloadsTheFilmsPosters() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the series catalogue has loaded too, so the first launch has finished its
        // loading before the second starts.
        await(() -> !state().getBooting() && state().getSeriesCatalogLoaded() && ScreenHost.dump().contains("INICIO"));
        // The restart's boot takes the snapshot's fast path, where the view model prefetches nothing.
        coil.ImageLoader loader = coil.Coil.imageLoader(activity);
        // Clearing the loader's recorded requests leaves only the second launch's requests to
        // check.
        loader.getRequests().clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> !state().getBooting() && !state().getVodItems().isEmpty());
        for (com.cyvilix.tv.data.model.VodItem film : state().getVodItems()) {
            String poster = film.posterUrl.replace("http://", "https://");
            // Every film must have a request with the matching URL at 300 by 450.
            await(() -> loader.getRequests().stream().anyMatch(r -> poster.equals(r.getData()) && r.getWidth() == 300 && r.getHeight() == 450));
        }
    }
}
