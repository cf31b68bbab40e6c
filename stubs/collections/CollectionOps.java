// Stand-in name for kotlin.collections.CollectionsKt: asSequence, handed on to the real class.
package collections;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static kotlin.sequences.Sequence asSequence(Iterable iterable) {
        return kotlin.collections.CollectionsKt.asSequence(iterable);
    }
}
