// Stand-in name for androidx.compose.ui.Alignment.Horizontal: a name only, nothing is placed.
package X;

public class e_2 {
    public final String name;

    public e_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
