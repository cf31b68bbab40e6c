// Stand-in name for the type of Composer.Empty, the marker of a slot not yet written.
package L;

public final class W_2 {
    @Override
    public String toString() {
        return "Empty";
    }
}
