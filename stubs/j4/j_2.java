// Stand-in name for kotlinx.coroutines.CancellableContinuation: the real interface under this
// name (the code only casts to it).
package j4;

public interface j_2<T> extends kotlinx.coroutines.CancellableContinuation<T> {
}
