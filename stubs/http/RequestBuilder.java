// Stand-in name for okhttp3.Request.Builder (the same stub as A4.E, which this extends).
package http;

public class RequestBuilder extends A4.E {
    public RequestBuilder() {
        super();
    }
}
