/*
 * Drives the film and series sheets through ScreenHost clicks and keys, waiting on the view
 * model's state and the screen dump. The film test covers favouriting, closing, playing and the
 * saved position; the series tests cover the season kept after Back, the continue-watching rail
 * and resuming. state(), await, passTime, server and activity come from ScreenTests. Every wait is
 * polled by await, so a step that never happens fails the test.
 */
package app.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import androidx.compose.ui.platform.ScreenHost;
import com.cyvilix.tv.MainActivity;
import com.cyvilix.tv.data.model.Episode;
import com.cyvilix.tv.data.model.VodItem;
import java.net.URI;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The film and series sheets over the home, opened from the screen after signing in to the provider stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DetailSheetTest extends ScreenTests {
    @Test
    public void filmSheetFavouritesClosesAndPlays() throws Exception {
        // The film with the largest sortKey; get() throws when there are no films, failing the
        // test before any click.
        VodItem film = state().getVodItems().stream().max(java.util.Comparator.comparingLong(v -> v.sortKey)).get();
        assertTrue(ScreenHost.click(film.title));
        // Both the play button and the FILME label must show before the sheet counts as open.
        await(() -> ScreenHost.dump().contains("ASSISTIR") && ScreenHost.dump().contains("FILME"));

        assertTrue(ScreenHost.click("FAVORITAR"));
        // The favourite must land both in the state and in the button's label, which switches to
        // REMOVER FAVORITO.
        await(() -> state().getVodFavorites().contains(film.id) && ScreenHost.dump().contains("REMOVER FAVORITO"));

        assertTrue(ScreenHost.click("VOLTAR"));
        await(() -> state().getActiveVod() == null);
        // Once activeVod is null the play button has left the screen too.
        assertFalse(ScreenHost.dump().contains("ASSISTIR"));

        assertTrue(ScreenHost.click(film.title));
        await(() -> ScreenHost.dump().contains("ASSISTIR"));
        // Only server requests made after this point are searched, so the earlier /movie/ request,
        // if any, cannot satisfy the wait.
        int before = server.paths().size();
        assertTrue(ScreenHost.click("ASSISTIR"));
        await(() -> state().getNowPlaying() != null
                && server.paths().subList(before, server.paths().size()).stream().anyMatch(p -> p.startsWith("/movie/")));

        // Under 10 s played, no position is kept (0); D-pad right moves the film 10 s on, past it.
        passTime(2_000);
        assertEquals(0L, resumePosition(film.id, "movie"));
        ScreenHost.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        passTime(1_000);
        long seeked = resumePosition(film.id, "movie");
        // The bounds allow for play time: 2,000 + 10,000 (seek) + 1,000 = 13,000 ms, inside 10,000
        // to 14,000.
        assertTrue(String.valueOf(seeked), seeked >= 10_000 && seeked < 14_000);

        // Back closes the player only; ASSISTIR again starts where it was left.
        ScreenHost.key(KeyEvent.KEYCODE_BACK);
        await(() -> state().getNowPlaying() == null && ScreenHost.dump().contains("ASSISTIR"));
        assertTrue(ScreenHost.click("ASSISTIR"));
        await(() -> state().getNowPlaying() != null);
        // The new play must start no earlier than the position saved before Back.
        assertTrue(String.valueOf(state().getNowPlaying().getPositionMs()), state().getNowPlaying().getPositionMs() >= seeked);
    }

    private long resumePosition(String id, String kind) throws InterruptedException {
        // getResumePosition is a suspend call, run to completion on the test thread.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> activity.viewModel.getResumePosition(id, kind, c));
    }

    private void openTheSeries() throws Exception {
        assertTrue(ScreenHost.click("SERIES"));
        await(() -> ScreenHost.dump().contains("Novelas"));
        assertTrue(ScreenHost.click("Novelas"));
        await(() -> ScreenHost.dump().contains("Amor em Copacabana"));
        assertTrue(ScreenHost.click("Amor em Copacabana"));
        // Both texts must show, so the sheet is open and both seasons are loaded.
        await(() -> ScreenHost.dump().contains("Temporada 2") && ScreenHost.dump().contains("2 temporadas"));
    }

    @Test
    public void backFromAnEpisodeKeepsItsSeasonAndASecondBackClosesTheSheet() throws Exception {
        openTheSeries();
        assertTrue(ScreenHost.click("Temporada 2"));
        await(() -> ScreenHost.dump().contains("T02E02"));
        assertTrue(ScreenHost.click("T02E02"));
        await(() -> state().getNowPlaying() != null);
        ScreenHost.key(KeyEvent.KEYCODE_BACK);
        // After Back the player is gone and focus is back on the episode just played.
        await(() -> state().getNowPlaying() == null && ScreenHost.focused() != null && ScreenHost.focused().allText().contains("T02E02"));
        // Season 1's first episode is absent, so season 2 stays chosen.
        assertFalse(ScreenHost.dump().contains("T01E01"));
        ScreenHost.key(KeyEvent.KEYCODE_BACK);
        // The second Back closes the sheet itself.
        await(() -> state().getActiveSeries() == null);
    }

    @Test
    public void aPlayedFilmAndAPlayedSeriesShowInTheContinueWatchingRail() throws Exception {
        VodItem film = state().getVodItems().get(0);
        assertTrue(ScreenHost.click("FILMES"));
        assertTrue(ScreenHost.click(film.title));
        await(() -> ScreenHost.dump().contains("ASSISTIR"));
        assertTrue(ScreenHost.click("ASSISTIR"));
        await(() -> state().getNowPlaying() != null);
        ScreenHost.key(KeyEvent.KEYCODE_BACK);
        // The first Back closes the player, the second the film sheet.
        ScreenHost.key(KeyEvent.KEYCODE_BACK);
        await(() -> state().getActiveVod() == null);
        openTheSeries();
        assertTrue(ScreenHost.click("T01E01"));
        await(() -> state().getNowPlaying() != null);
        ScreenHost.key(KeyEvent.KEYCODE_BACK);
        ScreenHost.key(KeyEvent.KEYCODE_BACK);
        await(() -> state().getActiveSeries() == null);

        assertTrue(ScreenHost.click("INICIO"));
        await(() -> ScreenHost.dump().contains("Continuar assistindo"));
        String rail = ScreenHost.dump().substring(ScreenHost.dump().indexOf("Continuar assistindo"));
        // The film must appear after the rail heading and before the series name; a missing series
        // gives -1 and fails too.
        assertTrue(rail, rail.indexOf(film.title) >= 0 && rail.indexOf(film.title) < rail.indexOf("Amor em Copacabana"));
    }

    @Test
    public void seriesSheetShowsSeasonsAndAnEpisodeClickPlaysItFromWhereItWasLeft() throws Exception {
        openTheSeries();

        // The selected episode (the first, until one is clicked) takes focus.
        Episode episode = state().getSeriesSeasons().get(0).episodes.get(0);
        await(() -> ScreenHost.focused() != null && ScreenHost.focused().allText().contains(episode.title));
        assertTrue(ScreenHost.click(episode.title));
        await(() -> state().getNowPlaying() != null);
        // Only the URL paths are compared, so scheme, host and query may differ.
        assertTrue(state().getNowPlaying().getUrl(), URI.create(state().getNowPlaying().getUrl()).getPath().equals(URI.create(episode.playUrl).getPath()));

        // Played past 10 s, closed and played again, it starts where it was left; so too in the activity started anew.
        passTime(12_000);
        ScreenHost.key(KeyEvent.KEYCODE_BACK);
        await(() -> state().getNowPlaying() == null);
        assertTrue(ScreenHost.click(episode.title));
        await(() -> state().getNowPlaying() != null);
        long resumed = state().getNowPlaying().getPositionMs();
        // The resumed position is at least 10,000 ms, not a start from zero.
        assertTrue(String.valueOf(resumed), resumed >= 10_000);
        ScreenHost.key(KeyEvent.KEYCODE_BACK);
        await(() -> state().getNowPlaying() == null);
        // A new activity replaces the old one, and the wait then needs boot finished, a provider
        // set and the home tab shown.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> !state().getBooting() && state().getProvider() != null && ScreenHost.dump().contains("INICIO"));
        openTheSeries();
        assertTrue(ScreenHost.click(episode.title));
        await(() -> state().getNowPlaying() != null);
        // The position saved before the restart must carry over to the new activity.
        assertTrue(state().getNowPlaying().getPositionMs() >= resumed);
    }
}
