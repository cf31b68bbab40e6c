// Stand-in name for androidx.compose.runtime.State.
package runtime;

public interface StateValue<T> extends androidx.compose.runtime.State<T> {
}
