// Stand-in name for okhttp3.OkHttpClient: is a real OkHttpClient (the class is open), built from the wrapped builder.
package A4;

public class C_2 extends okhttp3.OkHttpClient implements d_2 {
    public C_2(B_2 builder) {
        super(builder.real);
    }

    // newBuilder
    public final B_2 a() {
        return new B_2(newBuilder());
    }

    // newCall
    public final F4.j_2 b(F request) {
        return new F4.j_2(newCall(request.real));
    }
}
