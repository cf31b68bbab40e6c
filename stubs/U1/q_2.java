// Stand-in name for media3's DefaultTrackSelector: c = its lock, h = the spatializer helper, a and b =
// the invalidation listener and bandwidth meter it was initialised with.
package U1;

public final class q_2 {
    public final Object c = new Object();
    public K1.C_2 h;
    public Object a;
    public Object b;
}
