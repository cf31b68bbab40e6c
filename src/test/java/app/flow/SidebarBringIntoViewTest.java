/*
 * Signs in through the shared steps, then puts focus on the FILMES sidebar row and waits until
 * that row is marked as brought into view. SERIES, which never gets focus, must stay unmarked, so
 * only the focused row is marked.
 */
package app.flow;

import static app.effects.ScreenTests.await;
import static org.junit.Assert.assertFalse;

import androidx.compose.runtime.CompositionRoot;
import androidx.compose.ui.platform.ScreenHost;
import androidx.compose.ui.platform.ScreenNode;

import app.effects.ScreenTests;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ProviderServer;

/** A sidebar row that gains focus is brought into view (FocusScrollState, bringIntoViewIfFocused). */
@RunWith(RobolectricTestRunner.class)
public class SidebarBringIntoViewTest {
    private ProviderServer server;

    @After
    public void stop() {
        server.stop();
    }

    private static ScreenNode row(String label) {
        // The row is looked up again on every call because the tree is rebuilt on recomposition;
        // get() fails the test if no focusable row has the label.
        return ScreenHost.root().focusables().stream().filter(n -> n.allText().contains(label)).findFirst().get();
    }

    @Test
    public void focusedRowIsBroughtIntoView() throws Exception {
        server = ScreenTests.provider();
        ScreenTests.signIn(server);
        // Before focus is requested the row is not yet marked.
        assertFalse(row("FILMES").broughtIntoView);
        CompositionRoot root = ScreenHost.root();
        root.requestFocus(row("FILMES"));
        await(() -> row("FILMES").broughtIntoView);
        assertFalse(row("SERIES").broughtIntoView);
    }
}
