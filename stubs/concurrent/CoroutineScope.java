// Stand-in name for kotlinx.coroutines.CoroutineScope: the real interface under this name.
// j4.C_2 extends it, so every scope the stubs hand out can be cast to it.
package concurrent;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
