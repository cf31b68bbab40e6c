// Stand-in name for okhttp3.Response (the same stub as http.Response, which this extends).
package network;

public class Response extends http.Response {
    public final ResponseBody body;

    public Response(okhttp3.Response real) {
        super(real);
        this.body = (ResponseBody) this.g;
    }

    @Override
    protected A4.K_2 wrapBody(okhttp3.ResponseBody body) {
        return new ResponseBody(body);
    }
}
