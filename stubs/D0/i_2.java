// Stand-in name for androidx.compose.ui.semantics.SemanticsPropertyReceiver: the semantics of a
// node, kept as plain values since nothing reads them aloud here.
package D0;

public interface i_2 {
    /**
     * Keys are plain strings here, where Compose keys semantics by SemanticsPropertyKey objects.
     */
    void set(String key, Object value);
}
