// Stand-in name for okhttp3.OkHttpClient (the same stub as A4.C_2, which this extends, so it is a
// real OkHttpClient); newCall of a stand-in request gives a call whose response has public fields.
package http;

public class HttpClient extends A4.C_2 {
    public HttpClient(A4.B_2 builder) {
        super(builder);
    }

    public HttpCall newCall(A4.F request) {
        return new HttpCall(newCall(request.real));
    }
}
