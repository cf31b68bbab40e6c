// Stand-in name for kotlin.Unit (a = INSTANCE).
// kotlin.Unit is final and the callers declare locals of this type (L3.A_2 unit = L3.A_2.a), so this
// is a singleton class of its own that prints as kotlin.Unit does.
package L3;

public class A_2 implements java.io.Serializable {
    public static final A_2 a = new A_2();

    protected A_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
