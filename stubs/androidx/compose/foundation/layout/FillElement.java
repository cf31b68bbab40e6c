// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxSize and its kin): sizes add
// nothing to the tree.
package androidx.compose.foundation.layout;

import java.util.Collections;

public class FillElement extends androidx.compose.ui.ModifierChain {
    public FillElement() {
        // Empty here; Compose's FillElement carries the fill direction and fraction.
        super(Collections.emptyList());
    }
}
