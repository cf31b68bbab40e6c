// Stand-in name for kotlinx.coroutines.BuildersKt (the same class as j4.E): launch is
// launch$default(scope, context, start, block, mask).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Builders extends j4.E {

    private Builders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int defaults) {
        return j4.E.launch(scope, context, start, block, defaults);
    }
}
