// Stand-in name for androidx.compose.runtime.ComposerImpl: the class of every composer the
// stand-in makes, so that each of the composer's names can be cast to.
package runtime;

import androidx.compose.runtime.CompositionRoot;

public class TreeComposer extends Composer {
    public TreeComposer(CompositionRoot root) {
        super(root);
    }

    @Override
    public LocalMap currentLocalMap() {
        return (LocalMap) super.currentLocalMap();
    }
}
