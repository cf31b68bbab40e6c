// Stand-in name for coil.transition.Transition.Factory: DEFAULT is its NONE (no transition).
package transitions;

public final class Transitions {
    public static final Transitions DEFAULT = new Transitions();

    private Transitions() {
    }
}
