/*
 * Checks the DataStore-backed playback cache: the saved provider, the playback preferences and one
 * progress entry, each written and then read back. Suspend calls run through CatalogCacheTest.run,
 * and the saved provider is read as the first value of its Flow.
 */
package app.cache.disk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;

import com.cyvilix.tv.data.model.ProviderConfig;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlaybackCacheTest {
    private final android.content.Context context = RuntimeEnvironment.getApplication();
    private final PlaybackCache cache = new PlaybackCache(context);

    @Test
    public void savedProviderIsReadBack() {
        ProviderConfig config = new ProviderConfig(ProviderConfig.Mode.XTREAM, "http://127.0.0.1:1", "user", "pass", "", "http://127.0.0.1:1/epg.xml");
        // Before any save, the Flow's first value is null, so the test relies on the store
        // starting empty.
        assertNull(CatalogCacheTest.run((scope, c) -> FlowKt.first(cache.getSavedProvider(), c)));
        CatalogCacheTest.run((scope, c) -> cache.saveProvider(config, c));
        // After saveProvider, the first value of the same Flow equals the config just written.
        assertEquals(config, CatalogCacheTest.run((scope, c) -> FlowKt.first(cache.getSavedProvider(), c)));
    }

    @Test
    public void preferencesAreReadBack() {
        PlaybackPreferences prefs = new PlaybackPreferences("cloudflare", "exo", "auto", "hls", 30, true, false);
        CatalogCacheTest.run((scope, c) -> cache.savePreferences(prefs, c));
        // The preferences read back must equal the seven values written.
        assertEquals(prefs, CatalogCacheTest.run((scope, c) -> cache.loadPreferences(c)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void progressEntryIsReadBackUnderItsKey() {
        // 120,000 ms is 2 min into a 5,400,000 ms (90 min) item; the last argument is left null.
        SavePlaybackProgress save = new SavePlaybackProgress(cache, "profile", "2004", "http://127.0.0.1:1", "movie", 120_000L, 5_400_000L, null);
        // SavePlaybackProgress itself is the edit transform applied to the playback DataStore,
        // passed through a raw Function2 cast instead of a cache method.
        CatalogCacheTest.run((scope, c) -> PreferencesKt.edit(PlaybackCacheKt.getPlaybackDataStore(context), (Function2) save, c));
        PlaybackProgress entry = CatalogCacheTest.run((scope, c) -> cache.getPosition("http://127.0.0.1:1", "profile", "2004", "movie", c));
        assertEquals(120_000L, entry.positionMs);
        assertEquals(5_400_000L, entry.durationMs);
        // The same server, profile and id with kind episode find nothing, so the kind is part of
        // the entry's key.
        assertNull(CatalogCacheTest.run((scope, c) -> cache.getPosition("http://127.0.0.1:1", "profile", "2004", "episode", c)));
    }
}
