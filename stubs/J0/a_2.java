// Stand-in name for a Compose text enum whose two constants app.p2p.MediaHelper's constructor stores
// (a, b) in a J0.c_2 config.
package J0;

public final class a_2 {
    public static final a_2 a = new a_2();
    public static final a_2 b = new a_2();
}
