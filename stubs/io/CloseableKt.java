// Stand-in name for kotlin.io.CloseableKt: the same helper as io.ModifierUtils (closeFinally).
package io;

public class CloseableKt extends ModifierUtils {
    protected CloseableKt() {
    }
}
