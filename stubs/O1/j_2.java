// Stand-in name for media3's MediaCodecAdapter.Factory (A = createAdapter).
package O1;

public interface j_2 {
    k_2 A(i_2 configuration) throws java.io.IOException;
}
