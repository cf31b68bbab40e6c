// Stand-in name for kotlin.ResultKt's createFailure and throwOnFailure, as coroutineutil.CoroutineUtils is under
// another name: hands the call on to the real class.
package results;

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
