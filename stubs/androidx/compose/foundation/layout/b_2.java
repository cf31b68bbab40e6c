// Stand-in name for androidx.compose.foundation.layout.BoxScopeInstance (a = the instance), the
// receiver of a box's content; its align (t.r's a) gives the modifier back.
package androidx.compose.foundation.layout;

public final class b_2 implements t.r {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
