// Stand-in name for kotlinx.serialization.json.JsonPrimitive: a string, number, boolean or null value kept as its text.
package x4;

public abstract class A_2 extends l_2 {
    A_2() {
    }

    // isString: whether the value is a JSON string (quoted) rather than a bare literal.
    public abstract boolean c();

    // content: the value's text, without quotes ("null" for JsonNull).
    public abstract String b();

    public final boolean isString() {
        return c();
    }

    public final String getContent() {
        return b();
    }
}
