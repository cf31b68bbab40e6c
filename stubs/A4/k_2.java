// Stand-in name for an R8-merged class with two Compose roles: b = the PlatformTypefaces of
// PlatformFontFamilyTypefaceAdapter (SwitchLambda kind 4), and x = the text selection's
// pointer test (kind 1: whether a press at the position lands on the selectable). The stand-in
// lays nothing out, so no position is on any text and x says no.
package A4;

public class k_2 {
    public final Object b;

    public k_2(Object b) {
        this.b = b;
    }

    public boolean x(long position, D.q_2 selectable) {
        return false;
    }
}
