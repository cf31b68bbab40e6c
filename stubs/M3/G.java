// Stand-in name for kotlin.collections.SetsKt: W = setOf(vararg), handed on to the real class.
package M3;

public class G {
    protected G() {
    }

    public static java.util.Set W(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
