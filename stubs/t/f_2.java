// Stand-in name for Arrangement.spacedBy's SpacedAligned (a gap in dp): a name only.
package t;

public class f_2 extends d_2 {
    public f_2(float space) {
        super("spacedBy(" + space + ".dp)");
    }
}
