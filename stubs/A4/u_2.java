// Stand-in name for okhttp3.Headers.Builder, as the header list of a request builder: edits go to the real Request.Builder.
package A4;

public class u_2 {
    public final okhttp3.Request.Builder owner;

    public u_2(okhttp3.Request.Builder owner) {
        this.owner = owner;
    }

    // removeAll(name)
    public final u_2 t(String name) {
        this.owner.removeHeader(name);
        return this;
    }

    // add(name, value)
    public final u_2 a(String name, String value) {
        this.owner.addHeader(name, value);
        return this;
    }
}
