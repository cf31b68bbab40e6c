// Stand-in name for androidx.compose.ui.text.input.EditCommand (the type the edit commands share).
package L0;

public interface i_2 {
}
