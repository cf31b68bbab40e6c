/*
 * Builds a table indexed by n_2 ordinal: ON_STOP gets 1 and ON_START gets 2. Every other slot
 * stays 0, and a constant missing at run time leaves its slot 0.
 */
package app.p2p;

public abstract class LifecycleEventMap {

    // Lifecycle event ordinal -> switch case index
    public static final int[] $SwitchMap$androidx$lifecycle$n_2;

    static {
        int[] ordinals = new int[androidx.lifecycle.n_2.values().length];
        try {
            ordinals[androidx.lifecycle.n_2.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[androidx.lifecycle.n_2.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$n_2 = ordinals;
    }
}
