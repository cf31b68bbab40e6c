// Stand-in name for an R8-merged class (b4.a_2 under another name: favoriteIcon = the
// Icons.Filled.Favorite icon).
package app.util;

public final class MathUtils extends b4.a_2 {
    private MathUtils() {
    }

    public static k0.e_2 favoriteIcon() {
        return A();
    }
}
