// Stand-in name for androidx.compose.ui.text.font.GenericFontFamily (a = its name, such as
// "sans-serif"; d is the same name under the member name app.p2p.MediaHelper reads).
package K0;

public final class m_2 extends q_2 {
    public final String a;
    public final String d;

    public m_2(String a) {
        this.a = a;
        this.d = a;
    }
}
