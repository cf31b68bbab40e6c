// Stand-in name for okhttp3.OkHttpClient (the same stub as http.HttpClient, which this extends).
package network;

public class HttpClient extends http.HttpClient {
    public HttpClient(A4.B_2 builder) {
        super(builder);
    }

    @Override
    public NetworkCall newCall(A4.F request) {
        return new NetworkCall(newCall(request.real));
    }

    // The call as this package's clients give it: its response is network.Response.
    public static class NetworkCall extends http.HttpCall {
        public NetworkCall(okhttp3.Call real) {
            super(real);
        }

        @Override
        public Response execute() throws java.io.IOException {
            return new Response(this.real.execute());
        }
    }
}
