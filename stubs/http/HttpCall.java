// Stand-in for okhttp3.Call as http.HttpClient gives it: execute() answers with the stand-in Response.
package http;

import java.io.IOException;

public class HttpCall {
    public final okhttp3.Call real;

    public HttpCall(okhttp3.Call real) {
        this.real = real;
    }

    public Response execute() throws IOException {
        return new Response(this.real.execute());
    }

    public final void enqueue(okhttp3.Callback callback) {
        this.real.enqueue(callback);
    }

    public final void cancel() {
        this.real.cancel();
    }
}
