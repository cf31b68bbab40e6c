// Stand-in name for okhttp3.ResponseBody (the same stub as http.ResponseBody, which this extends).
package network;

public class ResponseBody extends http.ResponseBody {
    public ResponseBody(okhttp3.ResponseBody real) {
        super(real);
    }
}
