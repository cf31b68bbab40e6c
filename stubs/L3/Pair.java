// Stand-in name for kotlin.Pair: the same class as L3.j_2.
package L3;

public class Pair extends j_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
