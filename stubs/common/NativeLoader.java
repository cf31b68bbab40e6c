// Stand-in name for androidx.media3.common.MediaLibraryInfo: registerModule records a module name.
package common;

import java.util.LinkedHashSet;
import java.util.Set;

public final class NativeLoader {
    private static final Set<String> MODULES = new LinkedHashSet<>();

    private NativeLoader() {
    }

    public static synchronized void register(String name) {
        MODULES.add(name);
    }
}
