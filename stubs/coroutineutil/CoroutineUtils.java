// Stand-in name for kotlin.ResultKt (createFailure, throwOnFailure): hands each call on to the
// real class.
package coroutineutil;

public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
