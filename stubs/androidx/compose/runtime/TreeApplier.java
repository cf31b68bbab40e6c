// Stand-in internals: the applier every composer reports (the screen tree is built directly).
package androidx.compose.runtime;

public final class TreeApplier implements L.e_2, runtime.NodeApplier, runtime.ApplierNode, runtime.Applier {
    public static final TreeApplier INSTANCE = new TreeApplier();
}
