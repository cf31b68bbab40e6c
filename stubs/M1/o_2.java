// Stand-in name for the object that app.p2p.MediaHelper's factory builds from a config and listener.
package M1;

public class o_2 implements V1.n_2 {
    public final l_2 config;
    public final i_2 listener;

    public o_2(l_2 config, i_2 listener) {
        this.config = config;
        this.listener = listener;
    }
}
