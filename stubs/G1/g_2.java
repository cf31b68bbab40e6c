// Stand-in name for media3's DecoderInputBuffer (b = its flags field, as a sample stream's read sets it).
package G1;

public class g_2 {
    public int b;
}
