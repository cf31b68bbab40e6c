/*
 * Passes kind and items straight to ContentTypeLambda and adds no behaviour of its own.
 */
package D;

import java.util.List;

/** Lazy-list content type of the season tabs and the channel tabs (kinds 3 and 5): app.lists.ContentTypeLambda under another name. */
public final class N_2 extends app.lists.ContentTypeLambda {
    public N_2(int kind, List items) {
        super(kind, items);
    }
}
