// Stand-in name for kotlin.collections.CollectionsKt (__IterablesKt part): f0 = collectionSizeOrDefault.
package M3;

public class o_2 {
    protected o_2() {
    }

    public static int f0(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
