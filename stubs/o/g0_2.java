// Stand-in name for androidx.compose.foundation.OverscrollEffect (c = applyToScroll).
package o;

public interface g0_2 {
    long c(long delta, int source, Y3.c_2 performScroll);
}
