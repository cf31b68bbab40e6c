// Stand-in name for okhttp3.internal.Util (its shared empty byte array).
package C4;

public final class c_2 {
    public static final byte[] a_3 = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;

    private c_2() {
    }
}
