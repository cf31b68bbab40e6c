// Stand-in name for androidx.compose.runtime.Composer, with readable member names.
package runtime;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionRoot;
import androidx.compose.runtime.LocalsSnapshot;
import androidx.compose.runtime.TreeApplier;

public class Composer extends L.q_2 {
    public final Object applier = TreeApplier.INSTANCE;
    /**
     * Always true; the library's is true only while new content is being inserted.
     */
    public final boolean inserting = true;
    public int compoundKeyHash;

    protected Composer(CompositionRoot root) {
        super(root);
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public Composer startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    public RecomposeScope endRestartGroup() {
        endGroup();
        return null;
    }

    public void endReplaceGroup() {
        endGroup();
    }

    public void end(boolean node) {
        endGroup();
    }

    public void endGroup(boolean node) {
        end(node);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public LocalsMap currentLocals() {
        return new LocalsSnapshot(localsMap());
    }

    public LocalsMap currentLocalMap() {
        return currentLocals();
    }

    public LocalsMap currentCompositionLocalMap() {
        return currentLocals();
    }

    public Object consume(Object local) {
        return super.consume((CompositionLocal<?>) local);
    }

    public void startReusableNode() {
        startNodeGroup();
    }

    public void startNode() {
        startNodeGroup();
    }

    /**
     * The factory is ignored and useNode does the same, whereas the library's useNode reuses the
     * node already in place.
     */
    public void createNode(Object factory) {
        createNodeInGroup("layout");
    }

    public void useNode() {
        createNodeInGroup("layout");
    }
}
