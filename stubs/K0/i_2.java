// Stand-in name for androidx.compose.ui.text.font.FontStyle (a = equals-impl0 of two style values).
package K0;

public final class i_2 {
    public static boolean a(int style, int other) {
        return style == other;
    }
}
