// Stand-in name for com.google.gson.JsonElement. Gson's JsonObject and JsonArray are final, so
// this is a tree of views (q_2 object, m_2 array, t_2 primitive, p_2 null) over the real Gson
// elements: a view and its real element share their contents.
package n3;

import java.io.IOException;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

@JsonAdapter(n_2.Adapter.class)
public abstract class n_2 {
    n_2() {
    }

    // The real Gson element behind this view.
    public abstract JsonElement real();

    // A view of a real element; null stays null, a view is passed through.
    public static n_2 of(Object element) {
        if (element == null || element instanceof n_2) {
            return (n_2) element;
        }
        if (element instanceof JsonObject) {
            return new q_2((JsonObject) element);
        }
        if (element instanceof JsonArray) {
            return new m_2((JsonArray) element);
        }
        if (element instanceof JsonPrimitive) {
            return new t_2((JsonPrimitive) element);
        }
        if (element instanceof JsonNull) {
            return p_2.a;
        }
        throw new IllegalArgumentException("Not a Gson element: " + element.getClass().getName());
    }

    // The real element of a view (JsonNull for null).
    public static JsonElement toReal(n_2 element) {
        return element == null ? JsonNull.INSTANCE : element.real();
    }

    // getAsJsonObject: IllegalStateException when this is not an object
    public final q_2 i() {
        if (this instanceof q_2) {
            return (q_2) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public final q_2 getAsJsonObject() {
        return i();
    }

    public final m_2 getAsJsonArray() {
        if (this instanceof m_2) {
            return (m_2) this;
        }
        throw new IllegalStateException("Not a JSON Array: " + this);
    }

    public final boolean isJsonObject() {
        return this instanceof q_2;
    }

    public final boolean isJsonArray() {
        return this instanceof m_2;
    }

    public final boolean isJsonPrimitive() {
        return this instanceof t_2;
    }

    public final boolean isJsonNull() {
        return this instanceof p_2;
    }

    public String getAsString() {
        return real().getAsString();
    }

    public int getAsInt() {
        return real().getAsInt();
    }

    public long getAsLong() {
        return real().getAsLong();
    }

    public double getAsDouble() {
        return real().getAsDouble();
    }

    public boolean getAsBoolean() {
        return real().getAsBoolean();
    }

    @Override
    public boolean equals(Object other) {
        // A view never equals a bare Gson element, only another view with an equal real element,
        // while Gson compares two JsonElements by content.
        return other instanceof n_2 && ((n_2) other).real().equals(real());
    }

    @Override
    public int hashCode() {
        return real().hashCode();
    }

    // The JSON text of the element.
    @Override
    public String toString() {
        return real().toString();
    }

    // Lets Gson read and write the views as the real elements.
    public static final class Adapter extends TypeAdapter<n_2> {
        @Override
        public void write(JsonWriter out, n_2 value) throws IOException {
            TypeAdapters.JSON_ELEMENT.write(out, toReal(value));
        }

        @Override
        public n_2 read(JsonReader in) throws IOException {
            return of(TypeAdapters.JSON_ELEMENT.read(in));
        }
    }
}
