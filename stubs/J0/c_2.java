// Stand-in name for the small Compose text config app.p2p.MediaHelper's constructor fills (a, b, c).
package J0;

public final class c_2 {
    public a_2 a;
    public a_2 b;
    public int c;
}
