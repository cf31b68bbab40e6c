// Stand-in name for kotlinx.coroutines.CoroutineStart. The real enum is final, so this is an
// enum of its own whose constant j4.E turns into the real one of the same name.
package j4;

public enum D_2 {
    UNDISPATCHED
}
