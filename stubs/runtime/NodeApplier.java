// Stand-in name for androidx.compose.runtime.Applier.
package runtime;

/**
 * Empty; the library's Applier declares down, up, move, remove and clear.
 */
public interface NodeApplier {
}
