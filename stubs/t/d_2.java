// Stand-in name for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical: a name only.
package t;

public class d_2 implements a_2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
