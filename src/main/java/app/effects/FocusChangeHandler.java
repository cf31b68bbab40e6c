/*
 * Passes the state on to StateSetter, cast to L.c0_2; a state of any other type fails that cast
 * with ClassCastException.
 */
package app.effects;

import app.flow.StateSetter;

/**
 * A season tab's focus callback: app.flow.StateSetter kind 3 (the focus state's flag written into
 * the state) under the name SeasonTabContent gives it.
 */
public final class FocusChangeHandler extends StateSetter {
    public FocusChangeHandler(int kind, Object state) {
        super((L.c0_2) state, 3);
    }
}
