// Stand-in name for androidx.compose.ui.layout.ContentScale: a name only.
package u0;

public class M_2 {
    public final String name;

    public M_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
