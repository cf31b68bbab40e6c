// Stand-in name for media3's BandwidthMeter (only named as a type).
package V1;

public interface d_2 {
}
