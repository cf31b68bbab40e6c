// Stand-in name for kotlin.collections.EmptyList (a = INSTANCE): points at the real empty list.
package M3;

public final class v_2 {
    public static final java.util.List a = kotlin.collections.CollectionsKt.emptyList();

    private v_2() {
    }
}
