// Stand-in name for kotlin.collections.ArraysKt: A0 = copyOfRange(byte[]), E0 = fill(array, null) over the whole array.
package M3;

public class l_2 {
    protected l_2() {
    }

    public static byte[] A0(byte[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static void E0(Object[] array) {
        kotlin.collections.ArraysKt.fill(array, null, 0, array.length);
    }
}
