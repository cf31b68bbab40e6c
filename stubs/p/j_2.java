// Stand-in name for the text field context menu builder (androidx.compose.foundation.text
// .contextmenu): b = add an item (key, enabled, onClick). Items are kept in order.
package p;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public class j_2 {
    public final List<Item> items = new ArrayList<>();

    public static void b(j_2 menu, z.k_2 key, boolean enabled, Function0<Object> onClick) {
        menu.items.add(new Item(key, enabled, onClick));
    }

    public static final class Item {
        public final z.k_2 key;
        public final boolean enabled;
        public final Function0<Object> onClick;

        Item(z.k_2 key, boolean enabled, Function0<Object> onClick) {
            this.key = key;
            this.enabled = enabled;
            this.onClick = onClick;
        }
    }
}
