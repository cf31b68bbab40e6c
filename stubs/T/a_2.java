// Stand-in name for androidx.compose.runtime.internal.ComposableLambdaImpl (key, block, tracked):
// a composable lambda of two to four parameters (the last two the composer and the changed flags)
// that runs its block inside a group of its key.
package T;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public class a_2 implements Function2<Object, Object, Object>, functions.ComposableFunction3, functions.QuadCallback {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    private Object call(Object... args) {
        Object c = args[args.length - 2];
        Composer composer = c instanceof Composer ? (Composer) c : null;
        if (composer != null) {
            // This is a plain group, and tracked is never read: ComposableLambdaImpl instead opens
            // a restart group and records its scope, so the lambda can recompose on its own.
            composer.startGroup(this.key);
        }
        Object result;
        switch (args.length) {
            case 2:
                result = ((kotlin.jvm.functions.Function2) this.block).invoke(args[0], args[1]);
                break;
            case 3:
                result = ((kotlin.jvm.functions.Function3) this.block).invoke(args[0], args[1], args[2]);
                break;
            default:
                result = ((kotlin.jvm.functions.Function4) this.block).invoke(args[0], args[1], args[2], args[3]);
                break;
        }
        if (composer != null) {
            composer.endGroup();
        }
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return call(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return call(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return call(p1, p2, composer, changed);
    }
}
