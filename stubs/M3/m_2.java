// Stand-in name for kotlin.collections.CollectionsKt (___CollectionsKt part), handed on to the real class:
// w0 = joinToString$default, G0 = toList, H0 = toMutableList, l0 = asSequence, n0 = contains,
// s0 = firstOrNull(List), t0 = getOrNull(index, List).
package M3;

public class m_2 {
    protected m_2() {
    }

    // joinToString$default(iterable, separator, prefix, postfix, transform, mask). The limit (-1) and
    // truncated ("...") arguments keep their defaults. Mask bit 0 separator, 1 prefix, 2 postfix, 5 transform.
    public static String w0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    // toList
    public static java.util.List G0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    // toMutableList: the result is an ArrayList.
    public static java.util.ArrayList H0(Iterable iterable) {
        java.util.List list = kotlin.collections.CollectionsKt.toMutableList(iterable);
        return list instanceof java.util.ArrayList ? (java.util.ArrayList) list : new java.util.ArrayList(list);
    }

    // asSequence
    public static kotlin.sequences.Sequence l0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.asSequence(iterable);
    }

    // contains
    public static boolean n0(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }

    // firstOrNull(List)
    public static Object s0(java.util.List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    // getOrNull(List, index), index given first
    public static Object t0(int index, java.util.List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
