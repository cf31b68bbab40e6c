// Stand-in name for okhttp3.Request.Builder (the same stub as http.RequestBuilder, which this
// extends). The telemetry API class that the decompiled code also calls by this name
// (loadCredential, httpClient, mediaType, baseUrl, report*) is the project's own code, not here.
package network;

public class RequestBuilder extends http.RequestBuilder {
    public RequestBuilder() {
        super();
    }
}
