// Stand-in name for media3's SampleStream (o = readData, f = isReady, v = skipData).
package R1;

public interface Y_2 {
    int o(B.z_2 formatHolder, G1.g_2 buffer, int readFlags);

    boolean f();

    int v(long positionUs);
}
