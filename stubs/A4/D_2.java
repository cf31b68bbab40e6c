// Stand-in name for okhttp3.Protocol: the same constants, each naming its real counterpart.
package A4;

public enum D_2 {
    HTTP_1_0(okhttp3.Protocol.HTTP_1_0),
    HTTP_1_1(okhttp3.Protocol.HTTP_1_1),
    SPDY_3(okhttp3.Protocol.SPDY_3),
    HTTP_2(okhttp3.Protocol.HTTP_2),
    H2_PRIOR_KNOWLEDGE(okhttp3.Protocol.H2_PRIOR_KNOWLEDGE),
    QUIC(okhttp3.Protocol.QUIC);

    // The protocol's identifier, e.g. "http/1.1" or "h2".
    public final String a;

    public final okhttp3.Protocol real;

    D_2(okhttp3.Protocol real) {
        this.real = real;
        this.a = real.toString();
    }

    public static D_2 of(okhttp3.Protocol protocol) {
        return valueOf(protocol.name());
    }

    public static D_2 get(String protocol) throws java.io.IOException {
        return of(okhttp3.Protocol.get(protocol));
    }

    @Override
    public String toString() {
        return this.a;
    }
}
