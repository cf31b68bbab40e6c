// Stand-in name for media3's DefaultAnalyticsCollector: h = its handler, f = its listener set.
package I1;

public final class j_2 {
    public final C1.C_2 h = new C1.C_2((what, obj) -> {
    });
    public final C1.p_2 f = new C1.p_2();
}
