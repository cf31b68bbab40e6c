/*
 * Only forwards kind and items to the superclass constructor; all behaviour comes from
 * app.lists.ContentTypeLambda.
 */
package indexing;

import java.util.List;

/** Lazy-list content type of the episode list (kind 4): app.lists.ContentTypeLambda under another name. */
public final class IndexLambda extends app.lists.ContentTypeLambda {
    public IndexLambda(int kind, List items) {
        super(kind, items);
    }
}
