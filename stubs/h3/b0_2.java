// Stand-in name for Guava's ImmutableList (e = the empty list, d = the size).
package h3;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class b0_2 extends AbstractList<Object> {
    public static final b0_2 e = new b0_2(new Object[0]);

    private final List<Object> items;
    public final int d;

    b0_2(Object[] items) {
        this.items = Arrays.asList(items.clone());
        this.d = items.length;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return d;
    }
}
