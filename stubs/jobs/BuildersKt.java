// Stand-in name for kotlinx.coroutines.BuildersKt (the same class as j4.E): launch is
// launch$default(scope, context, start, block, mask); start is async$default with the start
// argument left out (scope, context, block, mask), like j4.E.c.
package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class BuildersKt extends j4.E {

    private BuildersKt() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int defaults) {
        return j4.E.launch(scope, context, start, block, defaults);
    }

    public static Deferred start(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return j4.E.c(scope, context, block, defaults);
    }
}
