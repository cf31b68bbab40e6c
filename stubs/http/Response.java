// Stand-in name for okhttp3.Response (the same stub as A4.I_2, which this extends), with code and
// body as fields.
package http;

public class Response extends A4.I_2 {
    public final int code;
    public final ResponseBody body;

    public Response(okhttp3.Response real) {
        super(real);
        this.code = real.code();
        this.body = (ResponseBody) this.g;
    }

    @Override
    protected A4.K_2 wrapBody(okhttp3.ResponseBody body) {
        return new ResponseBody(body);
    }
}
