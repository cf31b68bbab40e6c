// Stand-in name for kotlin.coroutines.Continuation: the real interface under this name.
package P3;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
