/*
 * Robolectric tests that drive the signed-in home screen through ScreenHost clicks, long presses
 * and D-pad keys, then check both the rendered dump and the view model's HomeUiState. Each test
 * begins on the home after the inherited @Before sign-in. Titles, categories and channels to click
 * are mostly read from state(), so the tests follow whatever the sample catalogue holds.
 * Selections land asynchronously, so every check after an action polls through await instead of
 * asserting at once.
 */
package app.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.compose.ui.platform.ScreenHost;

import app.home.HomeUiState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen as the launcher shows it, after signing in to the provider stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends ScreenTests {
    @Test
    public void homeShowsTheCatalogueAndARailCardSelectsItsFilm() throws Exception {
        // The dump is taken before any action, so the recent-additions rail must be there straight
        // after sign-in.
        String screen = ScreenHost.dump();
        assertTrue(screen, screen.contains("Adicionados recentemente"));
        // Picks the film with the largest sortKey, which the rail is expected to list; get() fails
        // the test if the catalogue has no films.
        String newest = state().getVodItems().stream().max(java.util.Comparator.comparingLong(v -> v.sortKey)).get().title;
        assertTrue(ScreenHost.click(newest));
        // The click only starts the selection, so the title is compared after activeVod is set.
        await(() -> state().getActiveVod() != null);
        assertEquals(newest, state().getActiveVod().title);
    }

    @Test
    public void sidebarSwitchesSectionAndCategoryListsItsChannels() throws Exception {
        assertTrue(ScreenHost.click("CANAIS"));
        // The dump may render the label followed by a newline or quoted, so either form counts as
        // the category list having rendered.
        await(() -> ScreenHost.dump().contains("FAVORITOS\n") || ScreenHost.dump().contains("\"FAVORITOS\""));
        com.cyvilix.tv.data.model.Category last = state().getLiveCategories().get(state().getLiveCategories().size() - 1);
        // CategoryLazyListBuilder keys each category row by its id (B.SwitchLambda kind 3).
        java.util.List<String> tags = new java.util.ArrayList<>();
        // Every node's tag is collected because the category rows are found by tag, not by text.
        ScreenHost.root().tree().walk(n -> tags.add(n.tag));
        assertTrue(tags.toString(), tags.contains(last.id));
        assertTrue(ScreenHost.click(last.name));
        await(() -> last.id.equals(state().getSelectedLiveCategory()));
        // The first channel of the picked category; get() fails the test if that category has
        // none.
        com.cyvilix.tv.data.model.Channel channel = state().getChannels().stream().filter(c -> c.categoryId.equals(last.id)).findFirst().get();
        assertTrue(ScreenHost.dump().contains(channel.name));
        assertTrue(ScreenHost.click(channel.name));
        await(() -> channel.equals(state().getActiveChannel()));
        assertTrue(ScreenHost.dump().contains("INFORMACOES DO CANAL"));
    }

    @Test
    public void aLongPressedChannelIsListedUnderFavouritesUntilLongPressedAgain() throws Exception {
        assertTrue(ScreenHost.click("CANAIS"));
        // Entering CANAIS selects a channel by itself, so the test long-presses that one.
        await(() -> state().getActiveChannel() != null);
        com.cyvilix.tv.data.model.Channel channel = state().getActiveChannel();
        assertTrue(ScreenHost.longPress(channel.name));
        await(() -> state().getChannelFavorites().contains(channel.id));
        // The second FAVORITOS is the live category (the first, the sidebar's).
        assertTrue(ScreenHost.click("FAVORITOS#2"));
        // The tree is walked again on every call because each recomposition rebuilds it.
        java.util.function.Supplier<java.util.List<String>> rows = () -> {
            java.util.List<String> tags = new java.util.ArrayList<>();
            ScreenHost.root().tree().walk(n -> tags.add(n.tag));
            return tags;
        };
        // The favourites category is selected under the id "__favorites__", and its list must show
        // the channel's row.
        await(() -> "__favorites__".equals(state().getSelectedLiveCategory()) && rows.get().contains(channel.id));
        assertTrue(ScreenHost.longPress(channel.name));
        // Only this channel was ever added, so a second long press must leave the set empty and
        // drop the row.
        await(() -> state().getChannelFavorites().isEmpty() && !rows.get().contains(channel.id));
    }

    @Test
    public void filmAndSeriesClicksReachSelectVodAndSelectSeries() throws Exception {
        assertTrue(ScreenHost.click("FILMES"));
        com.cyvilix.tv.data.model.Category category = state().getVodCategories().get(state().getVodCategories().size() - 1);
        assertTrue(ScreenHost.click(category.name));
        await(() -> category.id.equals(state().getSelectedVodCategory()));
        // The category is read again inside the filter, so this is the first film of whichever
        // category is selected at that moment.
        String film = state().getVodItems().stream().filter(v -> v.categoryId.equals(state().getSelectedVodCategory())).findFirst().get().title;
        assertTrue(ScreenHost.click(film));
        await(() -> state().getActiveVod() != null && film.equals(state().getActiveVod().title));
        assertTrue(ScreenHost.click("SERIES"));
        // The series catalogue may load after the section opens; either the loaded flag or a
        // non-empty list lets the test go on.
        await(() -> state().getSeriesCatalogLoaded() || !state().getSeriesItems().isEmpty());
        String series = state().getSeriesItems().stream().filter(s -> s.categoryId.equals(state().getSelectedSeriesCategory())).findFirst().get().name;
        assertTrue(ScreenHost.click(series));
        await(() -> state().getActiveSeries() != null && series.equals(state().getActiveSeries().name));
    }

    @Test
    public void liveTvSelectsAListedChannelAndTheScrimClosesItsOverlay() throws Exception {
        assertTrue(ScreenHost.click("CANAIS"));
        await(() -> state().getActiveChannel() != null);
        // The channel chosen on entry belongs to the category selected on entry.
        assertEquals(state().getSelectedLiveCategory(), state().getActiveChannel().categoryId);
        assertTrue(ScreenHost.click("ASSISTIR EM TELA CHEIA"));
        await(() -> ScreenHost.dump().contains("AO VIVO"));
        androidx.compose.ui.platform.ScreenNode[] scrim = new androidx.compose.ui.platform.ScreenNode[1];
        // Keeps the last clickable node with no text at all, which is the overlay's scrim; if none
        // matches, scrim[0] stays null and the invoke below fails the test.
        ScreenHost.root().tree().walk(n -> {
            if (n.onClick != null && n.allText().isEmpty()) {
                scrim[0] = n;
            }
        });
        // The scrim has no text for ScreenHost.click to match, so its handler is called directly.
        scrim[0].onClick.invoke();
        await(() -> !ScreenHost.dump().contains("AO VIVO"));
    }

    @Test
    public void channelPanelShowsTheActiveChannelsProgrammesFromTheShortEpg() throws Exception {
        // The panel shows the active channel's programmes from the short EPG, and changes with
        // each channel picked.
        assertTrue(ScreenHost.click("CANAIS"));
        // The boot's channel (TV Aurora HD), then the category's first (Esporte Total), then one without EPG.
        await(() -> ScreenHost.dump().contains("Cozinha da Vov\u00f3"));
        assertTrue(ScreenHost.click("Esportes"));
        // Both programme titles of the category's first channel must show.
        await(() -> ScreenHost.dump().contains("Futebol Ao Vivo") && ScreenHost.dump().contains("Gols da Rodada"));
        // A channel without EPG data shows the two placeholder lines instead of programmes.
        assertTrue(ScreenHost.click("Arena Futebol"));
        await(() -> ScreenHost.dump().contains("Programacao nao fornecida") && ScreenHost.dump().contains("Sem proxima programacao"));
    }

    @Test
    public void favouritesGridOpensTheFavouriteFilm() throws Exception {
        com.cyvilix.tv.data.model.VodItem vod = state().getVodItems().get(0);
        // The private vodFavorites field is written through reflection, so no favourite toggle in
        // the UI is needed; the write goes into the state object that state() returns.
        java.lang.reflect.Field favourites = HomeUiState.class.getDeclaredField("vodFavorites");
        favourites.setAccessible(true);
        favourites.set(state(), java.util.Collections.singleton(vod.id));
        // Without a "#2" suffix the click matches the first FAVORITOS, the sidebar's.
        assertTrue(ScreenHost.click("FAVORITOS"));
        await(() -> ScreenHost.dump().contains(vod.title));
        assertTrue(ScreenHost.click(vod.title));
        await(() -> vod.equals(state().getActiveVod()));
    }

    @Test
    public void dpadDownInTheSidebarFollowsItsFocusLinks() throws Exception {
        // One D-pad press from the start must put focus on some node.
        ScreenHost.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertNotNull(ScreenHost.focused());
        // The last main item's down link crosses the spacer to CONFIG.
        ScreenHost.click("SERIES");
        androidx.compose.runtime.CompositionRoot root = ScreenHost.root();
        // Only focusable nodes are searched, so the SERIES label is found on its sidebar row.
        java.util.List<androidx.compose.ui.platform.ScreenNode> rows = root.focusables();
        androidx.compose.ui.platform.ScreenNode series = rows.stream().filter(n -> n.allText().contains("SERIES")).findFirst().get();
        // Focus is put on the row directly, so the next key press starts from SERIES.
        root.requestFocus(series);
        ScreenHost.key(KeyEvent.KEYCODE_DPAD_DOWN);
        // The focused node's text is the failure message, showing where focus went instead.
        assertTrue(ScreenHost.focused().allText(), ScreenHost.focused().allText().contains("CONFIG"));
    }
}
