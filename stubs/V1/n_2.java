// Stand-in name for the media3 type app.p2p.MediaHelper's factory returns (only named as a type).
package V1;

public interface n_2 {
}
