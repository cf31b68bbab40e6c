// Stand-in name for kotlin.jvm.functions.Function5: extends the real interface.
// Its one implementing class (app.home2.ReplayVerifyHandler) declares the body as the typed
// d(String, SignedHeaders, Object, Object, Serializable); invoke casts and hands on to it.
package Y3;

public interface h_2 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    Object d(String p1, app.home2.SignedHeaders p2, Object p3, Object p4, java.io.Serializable p5);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return d((String) p1, (app.home2.SignedHeaders) p2, p3, p4, (java.io.Serializable) p5);
    }
}
