// Stand-in name for media3's CryptoConfig (only named as a return type).
package G1;

public interface b_2 {
}
