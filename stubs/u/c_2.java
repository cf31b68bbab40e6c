// Stand-in name for androidx.compose.foundation.lazy.LazyDslKt: a = LazyColumn, b = LazyRow (compiled
// form: modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior,
// userScrollEnabled, content, composer, changed, defaults); the content fills the list's scope.
package u;

import kotlin.jvm.functions.Function1;

public class c_2 {
    protected c_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement, Object alignment,
            Object flingBehavior, boolean userScrollEnabled, Function1<Object, Object> content, Object composer, int changed, int defaults) {
        // Only the modifier and the content reach the list; Compose's LazyColumn also honours the
        // state, padding, reverse layout, arrangement, alignment, fling behavior and scroll flag.
        androidx.compose.foundation.lazy.LazyKt.LazyColumn(androidx.compose.ui.ModifierChain.of(modifier), (kotlin.jvm.functions.Function1) content);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement, Object alignment,
            Object flingBehavior, boolean userScrollEnabled, Function1<Object, Object> content, Object composer, int changed, int defaults) {
        // As in a, only the modifier and the content are passed on; LazyRow's other arguments are
        // dropped.
        androidx.compose.foundation.lazy.LazyKt.LazyRow(androidx.compose.ui.ModifierChain.of(modifier), (kotlin.jvm.functions.Function1) content);
    }
}
