// Stand-in name for androidx.compose.ui.Modifier.Companion (b = the instance): the empty modifier.
package X;

import java.util.Collections;

public class l_2 extends androidx.compose.ui.ModifierChain {
    public static final l_2 b = new l_2();

    protected l_2() {
        super(Collections.emptyList());
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
