// Stand-in name for kotlinx.serialization.json.JsonNull (name chosen here; no call site names it).
package x4;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;

public final class t_2 extends A_2 {
    public static final t_2 INSTANCE = new t_2();

    private t_2() {
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public String b() {
        return "null";
    }

    @Override
    public JsonElement toReal() {
        return JsonNull.INSTANCE;
    }
}
