// Stand-in name for androidx.compose.runtime.State.
package L;

public interface W0_2<T> extends androidx.compose.runtime.State<T> {
}
