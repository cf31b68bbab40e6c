// Stand-in name for Compose runtime's ComposerKt helpers: J = invalidApplier, X = Updater.set
// (sets one property of the node the composer is at), b0 = updateChangedFlags; with the state
// makers N = mutableIntStateOf, O = mutableLongStateOf, P = mutableStateOf(value, policy),
// Q = mutableStateOf(value) and the effects c/d/e = DisposableEffect (1, 2, array of keys; the body
// gets an L.J_2 and gives an L.I_2), f/g/h/i = LaunchedEffect (1, 2, 3, array of keys; the body is
// the effect's suspend lambda, run on the main looper). Effects are kept by body class and keys.
package L;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class d_2 {
    protected d_2() {
    }

    public static void J() {
        throw new IllegalStateException("Invalid applier");
    }

    /**
     * Applies the setter at once, on every call, unlike Compose's Updater.set, which stores the
     * value and applies it only when the value is new or the node is being inserted.
     */
    public static void X(androidx.compose.runtime.Composer composer, Object setter, Object value) {
        ((w0.e_2) setter).set(composer.currentNode(), value);
    }

    public static int b0(int flags) {
        int lowBits = flags & 0x24924924;
        int highBits = flags & 0x49249248;
        return (flags & ~(0x24924924 | 0x49249248)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    public static h0_2 N(int value) {
        return new androidx.compose.runtime.IntStateCell(value);
    }

    public static i0_2 O(long value) {
        return new androidx.compose.runtime.LongStateCell(value);
    }

    public static c0_2 P(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        return new androidx.compose.runtime.StateCell<>(value, policy);
    }

    public static c0_2 Q(Object value) {
        return new androidx.compose.runtime.StateCell<>(value);
    }

    public static void c(Object key1, Function1<Object, Object> effect, Object composer) {
        e(new Object[] {key1}, effect, composer);
    }

    public static void d(Object key1, Object key2, Function1<Object, Object> effect, Object composer) {
        e(new Object[] {key1, key2}, effect, composer);
    }

    public static void e(Object[] keys, Function1<Object, Object> effect, Object composer) {
        ((Composer) composer).rememberAt(effect.getClass(), keys.clone(), () -> new Disposable(effect));
    }

    public static void f(Object composer, Function2<Object, Object, Object> block, Object key1) {
        i(new Object[] {key1}, block, composer);
    }

    public static void g(Object key1, Object key2, Function2<Object, Object, Object> block, Object composer) {
        i(new Object[] {key1, key2}, block, composer);
    }

    public static void h(Object key1, Object key2, Object key3, Function2<Object, Object, Object> block, Object composer) {
        i(new Object[] {key1, key2, key3}, block, composer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void i(Object[] keys, Function2<Object, Object, Object> block, Object composer) {
        ((Composer) composer).rememberAt(block.getClass(), keys.clone(),
                () -> new androidx.compose.runtime.LaunchedEffectImpl((kotlin.jvm.functions.Function2) block));
    }

    static final class Disposable implements RememberObserver {
        private final Function1<Object, Object> effect;
        private I_2 result;

        Disposable(Function1<Object, Object> effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = (I_2) effect.invoke(new J_2());
        }

        @Override
        public void onForgotten() {
            if (result != null) {
                result.a();
                result = null;
            }
        }

        @Override
        public void onAbandoned() {
        }
    }
}
