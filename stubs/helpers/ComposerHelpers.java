// Stand-in name for R8's outlined composer steps: applyCompositeKeyHash (k.o_2.m under another
// name) and nextRememberedValue (ends the replace group, starts the next one of the key and reads
// its first remembered value).
package helpers;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static void applyCompositeKeyHash(int keyHash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        k.o_2.m(keyHash, composer, value, setter);
    }

    public static Object nextRememberedValue(runtime.Composer composer, boolean node, int key) {
        composer.endGroup(node);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
