// Stand-in name for R8's outlined hash helpers (no library class): combineHash folds one more
// value's hash into a 31-multiplier chain.
package util;

public class ComposerUtils {
    protected ComposerUtils() {
    }

    // (accumulator + value.hashCode()) * multiplier
    public static int combineHash(int accumulator, int multiplier, Object value) {
        return (accumulator + value.hashCode()) * multiplier;
    }

    // The same fold with the arguments of PickerSpec's hashCode: (accumulator + value.hashCode()) * multiplier
    public static int mixHash(int accumulator, int multiplier, Object value) {
        return combineHash(accumulator, multiplier, value);
    }

    // Compose's outlined composite-key-hash write (k.o_2.m under another name)
    public static void applyKeyHash(int keyHash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        k.o_2.m(keyHash, composer, value, setter);
    }

    // The same write under the name SeasonTabContent calls.
    public static void updateKeyHash(int keyHash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        applyKeyHash(keyHash, composer, value, setter);
    }

    // Compose's outlined group switch: ends the current replace group, starts the next one and
    // returns its remembered value.
    public static Object restartGroup(runtime.Composer composer, boolean node, int key) {
        composer.end(node);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
