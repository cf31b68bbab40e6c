// Stand-in name for kotlinx.coroutines.BuildersKt, with the default-argument forms the code calls:
// u = launch$default(scope, context, start, block, mask), c = async$default with the start
// argument left out (scope, context, block, mask). A set mask bit takes the default for that
// argument (bit 1: EmptyCoroutineContext, bit 2: CoroutineStart.DEFAULT). Each hands on to the
// real builder. jobs.BuildersKt and coroutines.Builders are other names of it.
package j4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public class E {

    protected E() {
    }

    public static Job u(CoroutineScope scope, CoroutineContext context, D_2 start, Function2 block, int defaults) {
        return launch(scope, context, start == null ? null : CoroutineStart.valueOf(start.name()), block, defaults);
    }

    public static Deferred c(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.async(scope, context, CoroutineStart.DEFAULT, block);
    }

    // launch$default with the real CoroutineStart.
    protected static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }
}
