// Stand-in name for androidx.compose.runtime.PersistentCompositionLocalMap.
package L;

public interface o0_2 {
}
