// Stand-in name for coil.ImageLoader (the RealImageLoader behind it), under which PosterPreloader
// reads the loader's scope, where enqueued requests run (on the main looper, k4.d_2 standing in
// for Dispatchers.Main.immediate); coil.ImageLoader extends it.
package player;

public abstract class Player {
    /**
     * This scope has no CoroutineExceptionHandler, unlike coil's RealImageLoader, whose scope adds
     * one.
     */
    public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
            kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(k4.d_2.MAIN.getImmediate()));
}
