// Stand-in name for androidx.compose.ui.platform.SoftwareKeyboardController (platform.KeyboardController under another name).
package x0;

public interface O0_2 extends platform.KeyboardController {
}
