// Stand-in name for media3's MediaItem.DrmConfiguration.Builder: d = the scheme UUID, e = the
// license uri; both stay null, the code never sets them.
package J1;

public final class I_2 {
    public Object d;
    public Object e;
}
