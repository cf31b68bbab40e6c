// Stand-in name for SaveableStateHolderImpl.RegistryHolder: a = key, b = should save, c = registry.
package U;

public final class f_2 {
    public Object a;
    public boolean b = true;
    public e_2 c;
}
