// Stand-in name for androidx.compose.ui.text.font.GenericFontFamily (a = its name, such as
// "sans-serif").
package K0;

public final class m_2 extends q_2 {
    public final String a;

    public m_2(String a) {
        this.a = a;
    }
}
