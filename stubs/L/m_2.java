// Stand-in name for Composer.Companion (a = Empty).
package L;

public final class m_2 {
    public static final W_2 a = (W_2) androidx.compose.runtime.Composer.EMPTY;
}
