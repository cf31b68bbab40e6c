// Stand-in name for the config that app.p2p.MediaHelper's factory passes on (l = its defaults).
package M1;

public class l_2 {
    public static final l_2 l = new l_2();
}
