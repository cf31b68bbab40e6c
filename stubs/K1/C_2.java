// Stand-in name for an R8-merged class. Written here its kotlinx-coroutines role in SwitchLambda
// kind 7: a lock (b) and the list of waiting continuations (c). Its media3 role (app/p2p
// ReleaseTask's spatializer helper): b = the Spatializer, c = its handler, d = its listener.
package K1;

public class C_2 {
    public Object b;
    public Object c;
    public Object d;
}
