// Stand-in name for androidx.compose.ui.text.font.FontFamilyResolverImpl as SwitchLambda kind 4
// reads it: d = the platform resolve interceptor, e = the platform family typeface adapter.
package K0;

public class e_2 {
    public final Object d;
    public final A4.k_2 e;

    public e_2(Object d, A4.k_2 e) {
        this.d = d;
        this.e = e;
    }
}
