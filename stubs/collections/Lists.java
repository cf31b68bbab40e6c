// Stand-in name for kotlin.collections.CollectionsKt: listOf(vararg), handed on to the real class.
package collections;

public final class Lists {
    private Lists() {
    }

    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
