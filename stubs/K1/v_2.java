// Stand-in name for media3's ExoMediaDrm.KeyRequest (only named as a return type).
package K1;

public final class v_2 {
}
