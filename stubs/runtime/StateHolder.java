// Stand-in name for androidx.compose.runtime.MutableIntState (runtime.IntFlow under another name).
package runtime;

public interface StateHolder extends IntFlow {
}
