// Stand-in name for androidx.datastore.preferences.core.Preferences.Key: the same class.
package s1;

public class d_2<T> extends androidx.datastore.preferences.core.Preferences.Key<T> {
    public d_2(String name) {
        super(name);
    }
}
