// Stand-in name for androidx.compose.ui.text.font.FontFamily.
package K0;

public abstract class q_2 {
}
