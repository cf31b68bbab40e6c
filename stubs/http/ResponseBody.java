// Stand-in name for okhttp3.ResponseBody (the same stub as A4.K_2, which this extends).
package http;

public class ResponseBody extends A4.K_2 {
    public ResponseBody(okhttp3.ResponseBody real) {
        super(real);
    }
}
