/*
 * Tests of the CONFIG section after the inherited sign-in. Two tests pick a DNS server or a buffer
 * size in its dialog, then finish the activity and build a new one, so the choice must come back
 * from storage rather than from memory. Others clear the catalogue cache directory through the
 * screen, run the connection test against a local backend server, and call the category filter
 * handler directly. @After removes the hosts setting and the recorded view models so the next test
 * starts without them.
 */
package app.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.platform.ScreenHost;

import com.cyvilix.tv.MainActivity;

import java.io.File;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.discovery.ServiceDiscovery;
import server.BackendServer;
import speedtest.SpeedTestState;

/** The CONFIG section, after signing in to the provider stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest extends ScreenTests {
    @After
    public void stop() {
        // The connection test points discovery at its backend through this property; without
        // removing it, later tests would use that host too.
        System.clearProperty(ServiceDiscovery.HOSTS_SETTING);
        // The restart made a second view model for the one telemetry thread; the next test's thread must not take it.
        app.tasks.BackgroundTask.viewModels.clear();
    }

    @Test
    public void aPickedDnsServerSurvivesARestart() throws Exception {
        assertTrue(ScreenHost.click("CONFIG"));
        // The prefs must have loaded before the row is clicked.
        await(() -> state().getPrefsStatus().isLoaded() && ScreenHost.dump().contains("DNS do aplicativo"));
        assertTrue(ScreenHost.click("DNS do aplicativo"));
        await(() -> ScreenHost.dump().contains("Servidor DNS"));
        assertTrue(ScreenHost.click("Quad9"));
        // The pick is applied and the dialog closed when the state holds Quad9 and the dialog
        // title is gone.
        await(() -> "Quad9".equals(state().getPlaybackPrefs().dnsProvider) && !ScreenHost.dump().contains("Servidor DNS"));

        // The new activity has to read the DNS choice back from the app's storage.
        activity.finish();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> !state().getBooting() && state().getProvider() != null && ScreenHost.dump().contains("CONFIG"));
        assertTrue(ScreenHost.click("CONFIG"));
        await(() -> "Quad9".equals(state().getPlaybackPrefs().dnsProvider) && ScreenHost.dump().contains("Quad9"));
    }

    /** The playback rows (ScreenContent kind 2): the buffer picked as "30s" is kept as 30 seconds across a restart. */
    @Test
    public void aPickedBufferSurvivesARestart() throws Exception {
        assertTrue(ScreenHost.click("CONFIG"));
        await(() -> state().getPrefsStatus().isLoaded() && ScreenHost.dump().contains("Buffer (segundos)"));
        assertTrue(ScreenHost.click("Buffer (segundos)"));
        // The "15s" option showing means the buffer choices opened.
        await(() -> ScreenHost.dump().contains("15s"));
        assertTrue(ScreenHost.click("30s"));
        // The label "30s" is kept as the number 30 in bufferSeconds.
        await(() -> state().getPlaybackPrefs().bufferSeconds == 30);

        activity.finish();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> !state().getBooting() && state().getProvider() != null && ScreenHost.dump().contains("CONFIG"));
        assertTrue(ScreenHost.click("CONFIG"));
        await(() -> state().getPlaybackPrefs().bufferSeconds == 30 && ScreenHost.dump().contains("30s"));
    }

    @Test
    public void limparCacheDeletesTheCatalogueFiles() throws Exception {
        File dir = activity.viewModel.getCatalogRepository().cacheDir;
        // At least one cache file must exist first, so the clear below has something to delete.
        await(() -> dir.list() != null && dir.list().length > 0);
        // The boot writes its cache files in the background: let them all land before clearing.
        int[] seen = {-1, 0};
        await(() -> {
            int count = dir.list().length;
            seen[1] = count == seen[0] ? seen[1] + 1 : 0;
            seen[0] = count;
            return seen[1] >= 80;
        });
        assertTrue(ScreenHost.click("CONFIG"));
        await(() -> ScreenHost.dump().contains("Limpar cache"));
        assertTrue(ScreenHost.click("Limpar cache"));
        await(() -> dir.list().length == 0);
        assertEquals(0, dir.list().length);
    }

    @Test
    public void theConnectionTestMeasuresTheBackend() throws Exception {
        BackendServer backend = new BackendServer(Path.of(BackendServer.SAMPLE_DATA));
        backend.start();
        try {
            // Discovery is pointed at the local backend for CONFIG_API before the connection test
            // is opened.
            System.setProperty(ServiceDiscovery.HOSTS_SETTING, "CONFIG_API=" + backend.baseUrl());
            assertTrue(ScreenHost.click("CONFIG"));
            await(() -> ScreenHost.dump().contains("Teste de conexao"));
            assertTrue(ScreenHost.click("Teste de conexao"));
            // The test is over when it no longer runs and the screen says the result was sent.
            await(() -> !activity.viewModel.getSpeedTest().getValue().running && ScreenHost.dump().contains("Resultado enviado"));
            SpeedTestState result = activity.viewModel.getSpeedTest().getValue();
            // Ping, download and upload must all have been measured above zero, with no loss.
            assertTrue(result.ping > 0 && result.download > 0 && result.upload > 0);
            assertEquals(0.0, result.loss, 0.0);
            String screen = ScreenHost.dump();
            // The download must show with one decimal, e.g. 12.34 as "12.3 Mbps" where the default
            // locale uses a dot.
            assertTrue(screen, screen.contains("DOWNLOAD") && screen.contains(String.format("%.1f Mbps", result.download)) && screen.contains("TESTAR NOVAMENTE"));
            assertTrue(ScreenHost.click("FECHAR"));
            // FECHAR closes the result, taking the DOWNLOAD label off the screen.
            await(() -> !ScreenHost.dump().contains("DOWNLOAD"));
        } finally {
            backend.stop();
        }
    }

    /** The category filters: the copy masks mark the category and the search text the copy is given. */
    @Test
    public void aCategoryFilterIsWrittenAndTheSearchCleared() {
        activity.viewModel.setSearchQuery("duna");
        // A filter of kind 0 writes the film category and clears the search text.
        new FilterSelectionHandler(activity.viewModel, 0).invoke("12");
        assertEquals("12", state().getSelectedVodCategory());
        assertEquals("", state().getSearchQuery());
        activity.viewModel.setSearchQuery("lost");
        // A filter of kind 1 writes the series category, where "__all__" leaves no category
        // selected; the film category stays as it was.
        new FilterSelectionHandler(activity.viewModel, 1).invoke("__all__");
        assertEquals(null, state().getSelectedSeriesCategory());
        assertEquals("", state().getSearchQuery());
        assertEquals("12", state().getSelectedVodCategory());
    }
}
