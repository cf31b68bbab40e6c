// Stand-in name for androidx.compose.foundation.lazy.LazyListScope: it keeps the list's items
// (item = one item, items = count items with their key and content-type lambdas) and composes all
// of them, nothing being measured: each item in a group of its key, under a node of kind "Item".
package lazylist;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenNode;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class ListScope {
    public static final class Entry {
        public final Object key;
        public final Object contentType;
        public final Object content;
        // -1 for a single item, else the index handed to the items content.
        public final int index;

        Entry(Object key, Object contentType, Object content, int index) {
            this.key = key;
            this.contentType = contentType;
            this.content = content;
            this.index = index;
        }

        public static Entry of(Object key, Object contentType, Object content, int index) {
            return new Entry(key, contentType, content, index);
        }
    }

    private static final ItemScope ITEM_SCOPE = new lazy.ItemScope() {
    };

    public final List<Entry> entries = new ArrayList<>();

    // item(key = null, contentType = null, content)
    public static void item(ListScope scope, Object content) {
        scope.entries.add(new Entry(null, null, content, -1));
    }

    public void items(int count, Object key, Object contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            // Key and content type are computed for every index up front, while Compose's lazy
            // list calls these functions only for the items it needs.
            Object k = key == null ? null : ((Function1) key).invoke(i);
            Object t = contentType == null ? null : ((Function1) contentType).invoke(i);
            this.entries.add(new Entry(k, t, itemContent, i));
        }
    }

    // LazyColumn's part: composes every item; a keyed item keeps its group (and what it
    // remembers) by its key.
    public void compose(Composer composer) {
        for (int i = 0; i < this.entries.size(); i++) {
            Entry e = this.entries.get(i);
            ScreenNode node = composer.startNode(e.key != null ? e.key : "item-" + i, "Item");
            node.tag = e.key != null ? String.valueOf(e.key) : null;
            if (e.index < 0) {
                ((Function3) e.content).invoke(ITEM_SCOPE, composer, 0);
            } else {
                ((Function4) e.content).invoke(ITEM_SCOPE, e.index, composer, 0);
            }
            composer.endNode();
        }
    }
}
