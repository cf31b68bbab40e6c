// Stand-in name for androidx.datastore.preferences.core.MutablePreferences: the same class, with
// d = remove and e/f = set under their obfuscated names. The stand-in store always hands its edits
// an instance of this class.
package s1;

import java.util.Map;

public class b_2 extends androidx.datastore.preferences.core.MutablePreferences {
    public b_2(Map values) {
        super(values);
    }

    // remove(key)
    public final Object d(d_2 key) {
        return remove(key);
    }

    // set(key, value)
    public final void e(d_2 key, Object value) {
        set(key, value);
    }

    // set(key, value)
    public final void f(d_2 key, Object value) {
        set(key, value);
    }
}
