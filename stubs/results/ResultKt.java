// Stand-in name for kotlin.ResultKt (createFailure, throwOnFailure), as coroutineutil.CoroutineUtils
// is under another name: hands each call on to the real class.
package results;

public final class ResultKt {
    private ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
