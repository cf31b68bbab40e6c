// Stand-in name for com.google.gson.JsonNull (name chosen here; no call site names it).
package n3;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(n_2.Adapter.class)
public final class p_2 extends n_2 {
    public static final p_2 a = new p_2();

    private p_2() {
    }

    @Override
    public JsonElement real() {
        return JsonNull.INSTANCE;
    }
}
