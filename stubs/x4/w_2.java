// Stand-in name for kotlinx.serialization.json.JsonObject: an unmodifiable map of names to elements.
package x4;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class w_2 extends l_2 implements Map<String, l_2> {
    private final Map<String, l_2> content;

    // Values may be stand-ins or real kotlinx elements; real ones are wrapped.
    public w_2(Map content) {
        Map<String, l_2> copy = new LinkedHashMap<>();
        for (Object o : content.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            copy.put((String) entry.getKey(), l_2.of(entry.getValue()));
        }
        this.content = Collections.unmodifiableMap(copy);
    }

    @Override
    public JsonElement toReal() {
        Map<String, JsonElement> real = new LinkedHashMap<>();
        for (Map.Entry<String, l_2> entry : this.content.entrySet()) {
            real.put(entry.getKey(), entry.getValue().toReal());
        }
        return new JsonObject(real);
    }

    @Override
    public int size() {
        return this.content.size();
    }

    @Override
    public boolean isEmpty() {
        return this.content.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return this.content.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return this.content.containsValue(value);
    }

    @Override
    public l_2 get(Object key) {
        return this.content.get(key);
    }

    @Override
    public l_2 put(String key, l_2 value) {
        throw new UnsupportedOperationException("JsonObject is immutable");
    }

    @Override
    public l_2 remove(Object key) {
        throw new UnsupportedOperationException("JsonObject is immutable");
    }

    @Override
    public void putAll(Map<? extends String, ? extends l_2> m) {
        throw new UnsupportedOperationException("JsonObject is immutable");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("JsonObject is immutable");
    }

    @Override
    public Set<String> keySet() {
        return this.content.keySet();
    }

    @Override
    public java.util.Collection<l_2> values() {
        return this.content.values();
    }

    @Override
    public Set<Map.Entry<String, l_2>> entrySet() {
        return this.content.entrySet();
    }

    /**
     * Equal only to another w_2, while kotlinx's JsonObject compares its content with the other
     * object, so it also equals a plain Map holding the same entries.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 && this.content.equals(((w_2) other).content);
    }

    @Override
    public int hashCode() {
        return this.content.hashCode();
    }
}
