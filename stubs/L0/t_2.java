// Stand-in name for androidx.compose.ui.text.input.PasswordVisualTransformation (c = the mask character).
package L0;

public class t_2 {
    public final char c;

    public t_2(char c) {
        this.c = c;
    }
}
