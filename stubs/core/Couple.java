// Stand-in name for kotlin.Pair (fields first/second): the same class as L3.j_2.
package core;

public class Couple extends L3.j_2 {
    public Couple(Object first, Object second) {
        super(first, second);
    }
}
