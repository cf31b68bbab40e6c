// Stand-in name for Compose runtime's ComposerKt / Updater helpers (runtime.ComposeNodes under
// another name).
package runtime;

public class ComposerHelpers extends ComposeNodes {
}
