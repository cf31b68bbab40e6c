// Stand-in name for androidx.compose.runtime.CompositionLocalMap (LocalsMap extends it).
package runtime;

/**
 * Empty; the library's CompositionLocalMap declares get for a CompositionLocal.
 */
public interface ComposerSlot {
}
