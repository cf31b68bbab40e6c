// Stand-in name for androidx.compose.runtime.ComposerImpl, with the compiled code's member names.
package L;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionRoot;
import androidx.compose.runtime.LocalsSnapshot;
import androidx.compose.runtime.TreeApplier;

/**
 * Reports inserting on every pass, since O is fixed at true, unlike ComposerImpl, where inserting
 * holds only while new groups are written.
 */
public class q_2 extends androidx.compose.runtime.Composer {
    // inserting: every pass builds its nodes anew.
    public final boolean O = true;
    // compoundKeyHash (only handed back to the key-hash setter).
    public int P;
    // applier
    public final L.e_2 a = TreeApplier.INSTANCE;

    protected q_2(CompositionRoot root) {
        super(root);
    }

    public boolean B() {
        return getSkipping();
    }

    public void Q() {
        skipToGroupEnd();
    }

    public void V(int key) {
        startGroup(key);
    }

    public void W(int key) {
        startGroup(key);
    }

    // startRestartGroup
    public q_2 X(int key) {
        startGroup(key);
        return this;
    }

    // end of a group (false) or of a node (true)
    public void r(boolean node) {
        endGroup();
    }

    // endReplaceGroup
    public void t() {
        endGroup();
    }

    // endRestartGroup: no scope, the stand-in recomposes from the root.
    public u0_2 u() {
        endGroup();
        return null;
    }

    public Object L() {
        return rememberedValue();
    }

    public void f0(Object value) {
        updateRememberedValue(value);
    }

    public boolean g(Object value) {
        return changed(value);
    }

    public boolean h(boolean value) {
        return changed(value);
    }

    public boolean e(int value) {
        return changed(value);
    }

    public boolean f(long value) {
        return changed(value);
    }

    public boolean d(float value) {
        return changed(value);
    }

    public boolean i(Object value) {
        return changedInstance(value);
    }

    public o0_2 n() {
        return new LocalsSnapshot(localsMap());
    }

    public Object l(Object local) {
        return consume((CompositionLocal<?>) local);
    }

    // startReusableNode
    public void Z() {
        startNodeGroup();
    }

    // createNode
    public void m(Object factory) {
        // The factory is never called and a plain layout node is made, while ComposerImpl builds
        // the node by calling the factory.
        createNodeInGroup("layout");
    }

    // useNode
    public void i0() {
        createNodeInGroup("layout");
    }
}
