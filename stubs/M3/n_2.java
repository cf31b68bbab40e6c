// Stand-in name for kotlin.collections.CollectionsKt (__CollectionsKt part), handed on to the real class:
// b0 = lastIndex, c0 = listOf(vararg).
package M3;

public class n_2 {
    protected n_2() {
    }

    // lastIndex
    public static int b0(java.util.List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    // listOf(vararg elements)
    public static java.util.List c0(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
