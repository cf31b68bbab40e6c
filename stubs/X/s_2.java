// Stand-in name for androidx.compose.ui.ZIndexNode (n = zIndex).
package X;

public class s_2 {
    public float n;
}
