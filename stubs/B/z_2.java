// Stand-in name for an R8-merged class. Written here its Compose roles in SwitchLambda:
// TypefaceRequestCache (kind 5: b = the lock, c = the cache of typeface results) and
// EditProcessor (kind 10: only its type is read). Its media3 roles (app/p2p) are not written.
package B;

public class z_2 {
    public final Object b = new B3.K_2();
    public final Object c = new J0.b_2();
}
