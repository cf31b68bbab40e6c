// Stand-in name for androidx.compose.ui.text.input.DeleteAllCommand.
package L0;

/**
 * Instances compare by identity here; Compose's DeleteAllCommand equals any other instance of it.
 */
public class f_2 implements i_2 {
}
