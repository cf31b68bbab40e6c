// Stand-in name for com.google.gson.JsonPrimitive (name chosen here; no call site names it): a view of a real primitive.
package n3;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(n_2.Adapter.class)
public final class t_2 extends n_2 {
    public final JsonPrimitive real;

    public t_2(JsonPrimitive real) {
        this.real = real;
    }

    public t_2(String value) {
        this(new JsonPrimitive(value));
    }

    public t_2(Number value) {
        this(new JsonPrimitive(value));
    }

    public t_2(Boolean value) {
        this(new JsonPrimitive(value));
    }

    @Override
    public JsonElement real() {
        return this.real;
    }

    public final boolean isString() {
        return this.real.isString();
    }

    public final boolean isNumber() {
        return this.real.isNumber();
    }

    public final boolean isBoolean() {
        return this.real.isBoolean();
    }
}
