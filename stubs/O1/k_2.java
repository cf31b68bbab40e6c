// Stand-in name for media3's MediaCodecAdapter (only named as a type).
package O1;

/**
 * No methods are declared, while media3's MediaCodecAdapter declares the codec calls such as
 * queueing, dequeuing and release.
 */
public interface k_2 {
}
