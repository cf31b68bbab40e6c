// Stand-in name for kotlin.io.FilesKt: W = appendText(file, text) in UTF-8, handed on to the real class.
package W3;

public class i_2 {
    protected i_2() {
    }

    public static void W(java.io.File file, String text) {
        kotlin.io.FilesKt.appendText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
