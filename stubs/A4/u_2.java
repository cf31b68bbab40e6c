// Stand-in name for okhttp3.Headers.Builder, as the header list of a request builder: edits go to the real Request.Builder.
package A4;

public class u_2 {
    public final okhttp3.Request.Builder owner;

    public u_2(okhttp3.Request.Builder owner) {
        this.owner = owner;
    }

    // The same name is compose's vector PathBuilder in the icon code: u_2(capacity), q moveTo,
    // p lineToRelative, k curveToRelative, j curveTo, i close; b the path's nodes. Nothing is
    // drawn, so the nodes are kept as text.
    public final java.util.List<String> b = new java.util.ArrayList<>();

    public u_2(int capacity) {
        // The capacity is ignored and owner stays null, so t and a need an instance built from a
        // request builder.
        this.owner = null;
    }

    public final u_2 q(float x, float y) {
        b.add("M" + x + "," + y);
        return this;
    }

    public final u_2 p(float dx, float dy) {
        b.add("l" + dx + "," + dy);
        return this;
    }

    public final u_2 k(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        b.add("c" + dx1 + "," + dy1 + " " + dx2 + "," + dy2 + " " + dx3 + "," + dy3);
        return this;
    }

    public final u_2 j(float x1, float y1, float x2, float y2, float x3, float y3) {
        b.add("C" + x1 + "," + y1 + " " + x2 + "," + y2 + " " + x3 + "," + y3);
        return this;
    }

    public final u_2 i() {
        b.add("Z");
        return this;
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
