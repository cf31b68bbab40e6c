// Stand-in name for com.google.gson.JsonArray: a view of a real JsonArray whose items are read as views.
package n3;

import java.util.Iterator;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(n_2.Adapter.class)
public final class m_2 extends n_2 implements Iterable<n_2> {
    public final JsonArray real;

    public m_2() {
        this(new JsonArray());
    }

    public m_2(JsonArray real) {
        this.real = real;
    }

    @Override
    public JsonElement real() {
        return this.real;
    }

    // add(element); null adds JsonNull
    public final void l(n_2 element) {
        this.real.add(toReal(element));
    }

    public final void add(n_2 element) {
        l(element);
    }

    public final void add(String value) {
        this.real.add(value);
    }

    public final void add(Number value) {
        this.real.add(value);
    }

    public final n_2 get(int index) {
        // Each call wraps the element in a new view, so == fails where Gson's get returns the same
        // instance; equals still matches by the real element.
        return of(this.real.get(index));
    }

    public final int size() {
        return this.real.size();
    }

    @Override
    public Iterator<n_2> iterator() {
        final Iterator<JsonElement> it = this.real.iterator();
        return new Iterator<n_2>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public n_2 next() {
                return of(it.next());
            }

            @Override
            public void remove() {
                it.remove();
            }
        };
    }
}
