// Stand-in name for media3's DataSource/LoadErrorHandlingPolicy factory shape as app.p2p.MediaHelper
// implements it (p = create with defaults, w = create with a config and listener).
package M1;

public interface p_2 {
    V1.n_2 p();

    V1.n_2 w(l_2 config, i_2 listener);
}
