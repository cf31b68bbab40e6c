// Stand-in name for androidx.compose.foundation.layout's RowMeasurePolicy (t.L_2 implements it).
package layouts;

public interface BoxMeasurePolicy extends u0.J_2 {
}
