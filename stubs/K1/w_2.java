// Stand-in name for media3's ExoMediaDrm.ProvisionRequest (only named as a return type).
package K1;

public final class w_2 {
}
