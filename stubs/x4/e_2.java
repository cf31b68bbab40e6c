// Stand-in name for kotlinx.serialization.json.JsonArray: an unmodifiable list of elements.
package x4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

/**
 * Equal only to another e_2 with equal elements, while kotlinx's JsonArray compares its content
 * with the other object, so it also equals a plain List of the same elements.
 */
public final class e_2 extends l_2 implements Iterable<l_2> {
    // The elements.
    public final List<l_2> a;

    // Items may be stand-ins or real kotlinx elements; real ones are wrapped.
    public e_2(List content) {
        List<l_2> copy = new ArrayList<>();
        for (Object item : content) {
            copy.add(l_2.of(item));
        }
        this.a = Collections.unmodifiableList(copy);
    }

    @Override
    public JsonElement toReal() {
        List<JsonElement> real = new ArrayList<>();
        for (l_2 item : this.a) {
            real.add(item.toReal());
        }
        return new JsonArray(real);
    }

    @Override
    public Iterator<l_2> iterator() {
        return this.a.iterator();
    }

    public int size() {
        return this.a.size();
    }

    public l_2 get(int index) {
        return this.a.get(index);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && this.a.equals(((e_2) other).a);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }
}
