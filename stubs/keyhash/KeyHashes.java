// Stand-in name for the composite-key-hash outline (k.o_2.m under another name).
package keyhash;

public class KeyHashes extends k.o_2 {
    public static void update(int keyHash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        m(keyHash, composer, value, setter);
    }
}
