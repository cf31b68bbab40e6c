// Stand-in name for androidx.compose.runtime.MutableIntState (L.h0_2 under another name).
package runtime;

public interface IntFlow extends L.h0_2 {
}
