// Stand-in name for androidx.compose.runtime.Applier (TreeApplier implements it).
package runtime;

/**
 * Empty; the library's Applier declares down, up, move, remove and clear.
 */
public interface ApplierNode {
}
