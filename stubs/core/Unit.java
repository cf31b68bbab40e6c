// Stand-in name for kotlin.Unit (INSTANCE): the same stand-in as L3.A_2, which it extends.
// The callers declare locals of this type (core.Unit unit = core.Unit.INSTANCE), so it cannot be the final kotlin.Unit.
package core;

public final class Unit extends L3.A_2 {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
