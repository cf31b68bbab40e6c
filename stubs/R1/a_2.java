// Stand-in name for media3's MediaSource: here it only holds the media item it plays.
package R1;

public class a_2 {
    /**
     * Holds the item only; nothing here prepares, loads or creates periods as a media3 MediaSource
     * does.
     */
    public final z1.B_2 item;

    public a_2(z1.B_2 item) {
        this.item = item;
    }
}
