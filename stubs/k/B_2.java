// Stand-in name for androidx.collection.MutableScatterSet (a = add).
package k;

public class B_2 extends java.util.LinkedHashSet<Object> {
    public boolean a(Object element) {
        return add(element);
    }
}
