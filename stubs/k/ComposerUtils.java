// Stand-in name for an R8-merged class: b = a data-class hashCode step, as k.o_2.b.
package k;

public class ComposerUtils extends o_2 {
    protected ComposerUtils() {
    }
}
