// Stand-in name for Compose runtime's ComposerKt / Updater / SnapshotStateKt / EffectsKt helpers,
// with readable names (L.d_2 under another name): invalidApplier, update and set (Updater.set),
// updateChangedFlags, mutableStateOf, mutableIntStateOf and LaunchedEffect with one to three keys.
package runtime;

import androidx.compose.runtime.IntStateCell;
import androidx.compose.runtime.RuntimeKt;
import androidx.compose.runtime.StateCell;
import kotlin.jvm.functions.Function2;

public class ComposeNodes extends L.d_2 {
    public static void invalidApplier() {
        J();
    }

    public static void update(androidx.compose.runtime.Composer composer, Object setter, Object value) {
        X(composer, setter, value);
    }

    public static void set(androidx.compose.runtime.Composer composer, Object setter, Object value) {
        X(composer, setter, value);
    }

    public static int updateChangedFlags(int flags) {
        return b0(flags);
    }

    public static StateCell mutableStateOf(Object value, Object policy) {
        // A policy that is not a SnapshotMutationPolicy is dropped, whereas the library's
        // mutableStateOf always uses the policy it is given.
        return policy instanceof androidx.compose.runtime.SnapshotMutationPolicy ? new StateCell(value, (androidx.compose.runtime.SnapshotMutationPolicy) policy) : new StateCell(value);
    }

    public static IntStateCell mutableIntStateOf(int value) {
        return new IntStateCell(value);
    }

    /**
     * The composer argument is ignored, unlike in the library's compiled LaunchedEffect.
     */
    public static void launchedEffectOneKey(androidx.compose.runtime.Composer composer, Object effect, Object key) {
        RuntimeKt.LaunchedEffect(key, (Function2) effect);
    }

    public static void launchedEffectTwoKeys(Object key1, Object key2, Object effect, androidx.compose.runtime.Composer composer) {
        RuntimeKt.LaunchedEffect(key1, key2, (Function2) effect);
    }

    public static void launchedEffectThreeKeys(Object key1, Object key2, Object key3, Object effect, androidx.compose.runtime.Composer composer) {
        RuntimeKt.LaunchedEffect(key1, key2, key3, (Function2) effect);
    }
}
