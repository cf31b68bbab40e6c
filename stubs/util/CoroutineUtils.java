// Stand-in name for kotlin.ResultKt (throwOnFailure, createFailure): the same helper as
// coroutineutil.CoroutineUtils, which hands each call on to the real class.
package util;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailures(Object result) {
        coroutineutil.CoroutineUtils.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return coroutineutil.CoroutineUtils.createFailure(exception);
    }
}
