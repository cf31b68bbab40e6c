// Stand-in name for okhttp3.OkHttpClient.Builder (the same stub as A4.B_2, which this extends).
package http;

public class HttpClientBuilder extends A4.B_2 {
    public HttpClientBuilder() {
        super();
    }

    public HttpClientBuilder(okhttp3.OkHttpClient.Builder real) {
        super(real);
    }
}
