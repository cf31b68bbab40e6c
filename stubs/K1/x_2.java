// Stand-in name for media3's ExoMediaDrm, with the members app.p2p.MediaHelper (its DummyExoMediaDrm)
// implements.
package K1;

public interface x_2 {
    w_2 b();

    v_2 g(byte[] scope, java.util.List schemeDatas, int keyType, java.util.HashMap optionalParameters);

    G1.b_2 x(byte[] sessionId);

    void e(byte[] sessionId);

    boolean j(byte[] sessionId, String mimeType);

    byte[] B(byte[] scope, byte[] response);

    void k(byte[] sessionId, byte[] keySetId);

    java.util.Map m(byte[] sessionId);

    void u(f_2 listener);

    void a();

    void t();

    void q(byte[] response);

    byte[] z() throws android.media.MediaDrmException;

    int n();
}
