/*
 * Round-trips each part of the on-disk catalogue cache under Robolectric: the home snapshot, the
 * live, VOD and series lists, the home ranking and the client config. Every keyed read and write
 * uses one key that keyFor builds from a fixed provider config. Each suspend call is driven to
 * completion on the test thread by run. Every test writes before it reads, and the live test also
 * checks how a file's age is measured.
 */
package app.cache.disk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvilix.tv.data.model.Category;
import com.cyvilix.tv.data.model.Channel;
import com.cyvilix.tv.data.model.ClientConfig;
import com.cyvilix.tv.data.model.ProviderConfig;
import com.cyvilix.tv.data.model.SeriesItem;
import com.cyvilix.tv.data.model.VodItem;
import com.cyvilix.tv.data.repository.CatalogCache$CachedHomeRanking;
import com.cyvilix.tv.data.repository.HomeSnapshot;

import java.io.File;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Robolectric starts the plain Android Application instead of the one the manifest names, so only
 * the cache itself is exercised.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CatalogCacheTest {
    /**
     * JUnit builds a new test instance for each method, so every test gets its own cache object
     * and key.
     */
    private final CatalogCache cache = new CatalogCache(RuntimeEnvironment.getApplication());
    private final String key = cache.keyFor(new ProviderConfig(ProviderConfig.Mode.XTREAM, "http://127.0.0.1:1", "user", "pass", "", ""));
    private final List<Category> categories = Collections.singletonList(new Category("1", "Filmes", 0));
    private final List<Channel> channels = Collections.singletonList(new Channel(1, "1001", "Canal 1", null, "http://127.0.0.1:1/live/user/pass/1001.m3u8", "1", null));
    private final List<VodItem> vod = Collections.singletonList(new VodItem("2004", "Filme", "http://127.0.0.1:1/p.jpg", "http://127.0.0.1:1/movie/user/pass/2004.mp4", "1", "7.5", null, "2020", 5400, 10L, null, null, null, null, null, null));
    private final List<SeriesItem> series = Collections.singletonList(new SeriesItem("3001", "Serie", null, "1", null, null, null, null));

    /**
     * Lets Java call suspend methods: runBlocking passes the continuation c to the lambda, which
     * calls the method directly. An interruption becomes an AssertionError, so tests fail instead
     * of declaring a checked exception.
     */
    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void snapshotIsReadBackOnlyUnderItsKey() {
        HomeSnapshot snapshot = new HomeSnapshot(key, categories, channels, categories, vod, categories, series);
        run((scope, c) -> cache.writeSnapshot(snapshot, c));
        // The snapshot read back under its own key must equal the written one field for field.
        assertEquals(snapshot, run((scope, c) -> cache.readSnapshot(key, c)));
        // Under any other key the read gives null although the file is on disk, so a snapshot
        // written for one key is not returned for another.
        assertNull(run((scope, c) -> cache.readSnapshot("other", c)));
    }

    @Test
    public void liveListRoundTripsAndAgesFromFreshToStale() {
        LiveCatalog live = new LiveCatalog(categories, channels);
        run((scope, c) -> cache.writeLive(key, live, c));
        // The live catalogue read back must equal what was written.
        assertEquals(live, run((scope, c) -> cache.readLive(key, c)));
        // HomeViewModel refreshes live data older than 6 h.
        assertTrue(cache.ageOf("live.json") < 21_600_000L);
        // Moving the file's modification time 7 h back gives an age near 25,200,000 ms, past the
        // 21,600,000 ms (6 h) limit, so ageOf is measured from the file's time on disk.
        new File(cache.cacheDir, "live.json").setLastModified(System.currentTimeMillis() - 7 * 3_600_000L);
        assertTrue(cache.ageOf("live.json") > 21_600_000L);
    }

    @Test
    public void vodListRoundTrips() {
        VodCatalog catalog = new VodCatalog(categories, vod);
        run((scope, c) -> cache.writeVod(key, catalog, c));
        // The VOD catalogue must come back equal to the one written.
        assertEquals(catalog, run((scope, c) -> cache.readVod(key, c)));
    }

    @Test
    public void seriesListRoundTrips() {
        SeriesCatalog catalog = new SeriesCatalog(categories, series);
        run((scope, c) -> cache.writeSeries(key, catalog, c));
        // The series catalogue must come back equal to the one written.
        assertEquals(catalog, run((scope, c) -> cache.readSeries(key, c)));
    }

    @Test
    public void rankingRoundTrips() {
        run((scope, c) -> cache.writeRanking(new CatalogCache$CachedHomeRanking(vod, key), c));
        // readRanking returns only the list; the key stored in CachedHomeRanking picks the entry
        // but is not part of the result.
        assertEquals(vod, run((scope, c) -> cache.readRanking(key, c)));
    }

    @Test
    public void clientConfigRoundTrips() {
        ClientConfig config = new ClientConfig(new ClientConfig.HomeHero("2004"), Collections.singletonList("http://127.0.0.1:2"), "http://127.0.0.1:3", new ClientConfig.Sdk(false));
        run((scope, c) -> cache.writeClientConfig(config, c));
        // The client config is written and read without any provider key.
        assertEquals(config, run((scope, c) -> cache.readClientConfig(c)));
    }
}
