// Stand-in name for androidx.compose.runtime.CompositionLocalMap.
package runtime;

/**
 * Adds nothing, so it lacks the get that the library's CompositionLocalMap declares.
 */
public interface LocalsMap extends ComposerSlot {
}
