// Stand-in name for androidx.compose.runtime.CompositionLocalMap (runtime.LocalsMap under another
// name, as runtime.TreeComposer's currentLocalMap gives it).
package runtime;

public interface LocalMap extends LocalsMap {
}
