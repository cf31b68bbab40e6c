// Stand-in name for androidx.compose.ui.text.font.DefaultFontFamily.
package K0;

public final class b_2 extends q_2 {
}
