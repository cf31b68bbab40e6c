// Stand-in name for kotlin.collections.CollectionsKt (__MutableCollectionsKt part): j0 = removeFirst.
package M3;

public class s_2 {
    protected s_2() {
    }

    public static Object j0(java.util.List list) {
        return kotlin.collections.CollectionsKt.removeFirst(list);
    }
}
