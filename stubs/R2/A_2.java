// Stand-in name for coil.compose.SubcomposeAsyncImageScope (a BoxScope; b = its painter).
package R2;

public class A_2 implements t.r {
    public final p_2 b = new p_2();
}
