// Stand-in name for okio.internal.ResourceFileSystem's companion: e is its ROOT path "/".
package Q4;

public final class f_2 {
    public static final P4.B_2 e = new P4.B_2(okio.Path.get("/", false));

    private f_2() {
    }
}
