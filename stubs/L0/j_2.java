// Stand-in name for androidx.compose.ui.text.input.FinishComposingTextCommand.
package L0;

/**
 * Instances compare by identity here; Compose's FinishComposingTextCommand equals any other
 * instance of it.
 */
public class j_2 implements i_2 {
}
