/*
 * Passes kind and items unchanged to the superclass constructor and adds no behaviour of its own.
 */
package content;

import java.util.List;

/** Lazy-list content type of a home rail's cards (kinds 8 to 10, one a rail): app.lists.ContentTypeLambda under another name. */
public final class ContentTypeLambda extends app.lists.ContentTypeLambda {
    public ContentTypeLambda(int kind, List items) {
        super(kind, items);
    }
}
