// Stand-in name for one listener entry of that dispatcher: b = the listener, c = released.
package V1;

public final class b_2 {
    public Object b;
    public boolean c;
}
