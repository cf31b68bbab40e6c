// Stand-in name for androidx.compose.runtime.Applier (the stand-in's TreeApplier is one).
package runtime;

/**
 * Empty; the library's Applier declares down, up, move, remove and clear.
 */
public interface Applier {
}
