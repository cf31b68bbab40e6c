// Stand-in name for Modifier.alpha(alpha): nothing is drawn, so it gives the modifier back.
package modifiers;

public final class Alphas {
    private Alphas() {
    }

    public static androidx.compose.ui.ModifierChain alpha(Object modifier, float alpha) {
        return androidx.compose.ui.ModifierChain.of(modifier);
    }
}
