// Stand-in name for kotlin.Unit (a = INSTANCE): points at the real kotlin.Unit.INSTANCE.
package L3;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
