// Stand-in name for the listener that app.p2p.MediaHelper's factory passes on.
package M1;

public interface i_2 {
}
