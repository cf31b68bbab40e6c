// Stand-in name for media3's DefaultBandwidthMeter: b = its event dispatcher.
package V1;

public final class g_2 implements d_2 {
    public final f_2 b = new f_2();
}
