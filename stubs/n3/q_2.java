// Stand-in name for com.google.gson.JsonObject: a view of a real JsonObject; a is its members,
// whose values are read and written as views.
package n3;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(n_2.Adapter.class)
public final class q_2 extends n_2 {
    public final JsonObject real;

    // The members, in insertion order.
    public final Map<String, n_2> a;

    public q_2() {
        this(new JsonObject());
    }

    public q_2(JsonObject real) {
        this.real = real;
        this.a = new Members(real);
    }

    @Override
    public JsonElement real() {
        return this.real;
    }

    public final void add(String property, n_2 value) {
        this.real.add(property, toReal(value));
    }

    public final void addProperty(String property, String value) {
        this.real.addProperty(property, value);
    }

    public final void addProperty(String property, Number value) {
        this.real.addProperty(property, value);
    }

    public final void addProperty(String property, Boolean value) {
        this.real.addProperty(property, value);
    }

    public final n_2 get(String property) {
        return of(this.real.get(property));
    }

    public final boolean has(String property) {
        return this.real.has(property);
    }

    public final Set<String> keySet() {
        return this.real.keySet();
    }

    private static final class Members extends AbstractMap<String, n_2> {
        private final JsonObject real;

        Members(JsonObject real) {
            this.real = real;
        }

        @Override
        public n_2 get(Object key) {
            return key instanceof String ? of(this.real.get((String) key)) : null;
        }

        @Override
        public boolean containsKey(Object key) {
            return key instanceof String && this.real.has((String) key);
        }

        @Override
        public n_2 put(String key, n_2 value) {
            n_2 old = get(key);
            this.real.add(key, toReal(value));
            return old;
        }

        @Override
        public n_2 remove(Object key) {
            return key instanceof String ? of(this.real.remove((String) key)) : null;
        }

        @Override
        public int size() {
            return this.real.size();
        }

        @Override
        public Set<Map.Entry<String, n_2>> entrySet() {
            return new AbstractSet<Map.Entry<String, n_2>>() {
                @Override
                public Iterator<Map.Entry<String, n_2>> iterator() {
                    final Iterator<Map.Entry<String, JsonElement>> it = real.entrySet().iterator();
                    return new Iterator<Map.Entry<String, n_2>>() {
                        @Override
                        public boolean hasNext() {
                            return it.hasNext();
                        }

                        @Override
                        public Map.Entry<String, n_2> next() {
                            final Map.Entry<String, JsonElement> entry = it.next();
                            return new AbstractMap.SimpleEntry<String, n_2>(entry.getKey(), of(entry.getValue())) {
                                @Override
                                public n_2 setValue(n_2 value) {
                                    n_2 old = of(entry.setValue(toReal(value)));
                                    super.setValue(value);
                                    return old;
                                }
                            };
                        }

                        @Override
                        public void remove() {
                            it.remove();
                        }
                    };
                }

                @Override
                public int size() {
                    return real.size();
                }
            };
        }
    }
}
