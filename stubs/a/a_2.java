// Stand-in name for an R8-merged class: its kotlin stdlib members, handed on to the real library.
//   T = kotlin.ResultKt.createFailure, n0 = kotlin.ResultKt.throwOnFailure,
//   F/G = kotlin.ranges.RangesKt.coerceIn (int/long), B = coerceAtLeast (long), q0 = until.
// s = Modifier.border(width, color, modifier, shape): nothing is drawn; a shape other than the
// rectangle stands on the node. p = VelocityTracker.addPointerInputChange. Its other member
// (k = a screen composable) is app code and is not written here.
package a;

public class a_2 {
    protected a_2() {
    }

    // createFailure: the failure is an L3.l_2, so that callers can test "instanceof L3.l_2".
    public static Object T(Throwable exception) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
        return new L3.l_2(exception);
    }

    // throwOnFailure: throws the failure's exception, for L3.l_2 and for the real Result.Failure.
    public static void n0(Object result) {
        if (result instanceof L3.l_2) {
            // The real throwOnFailure throws the exception as it is, checked ones included.
            kotlin.ResultKt.throwOnFailure(kotlin.ResultKt.createFailure(((L3.l_2) result).exception));
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    // coerceIn(int, min, max)
    public static int F(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    // coerceIn(long, min, max)
    public static long G(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    // coerceAtLeast(long, min)
    public static long B(long value, long minimumValue) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimumValue);
    }

    // until(from, to)
    public static kotlin.ranges.IntRange q0(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }

    public static androidx.compose.ui.ModifierChain s(float width, long color, Object modifier, Object shape) {
        return androidx.compose.ui.ModifierChain.shaped(modifier, shape);
    }

    // VelocityTracker.addPointerInputChange: the change's position at its time, one sample an axis.
    public static void p(r0.c_2 tracker, q0.s_2 change) {
        // Compose also resets the tracker on a fresh press and adds the change's historical
        // samples; here only the current position is added.
        tracker.a = change.b;
        tracker.b.a(change.b, Float.intBitsToFloat((int) (change.c >> 32)));
        tracker.c.a(change.b, Float.intBitsToFloat((int) change.c));
    }
}
