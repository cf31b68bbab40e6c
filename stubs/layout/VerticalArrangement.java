// Stand-in name for Arrangement.Vertical (t.d_2 under another name).
package layout;

public class VerticalArrangement extends t.d_2 {
    public VerticalArrangement(String name) {
        super(name);
    }
}
