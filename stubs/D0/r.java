// Stand-in name for androidx.compose.ui.semantics.SemanticsPropertiesKt: d = contentDescription,
// e = role.
package D0;

public final class r {
    private r() {
    }

    public static void d(i_2 receiver, String description) {
        receiver.set("contentDescription", description);
    }

    public static void e(i_2 receiver, int role) {
        receiver.set("role", role);
    }
}
