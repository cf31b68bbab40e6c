// Stand-in name for kotlinx.coroutines.DisposableHandle: the real interface under this name.
package tasks;

public interface Handle extends kotlinx.coroutines.DisposableHandle {
}
