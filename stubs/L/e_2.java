// Stand-in name for androidx.compose.runtime.Applier.
package L;

public interface e_2 {
}
