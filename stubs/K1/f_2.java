// Stand-in name for media3's ExoMediaDrm.OnEventListener (only named as a parameter type).
package K1;

public interface f_2 {
}
