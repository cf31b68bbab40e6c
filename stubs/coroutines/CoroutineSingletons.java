// Stand-in name for kotlin.coroutines.intrinsics.CoroutineSingletons. The code declares locals of
// this type (`CoroutineSingletons x = CoroutineSingletons.COROUTINE_SUSPENDED`), and the real enum is final, so this is an
// enum of its own (an enum cannot extend another, so each name is its own copy): its constant is
// not the real marker object. The code only keeps it in unused locals; a suspend call must return
// and compare with the real marker, kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED().
package coroutines;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
