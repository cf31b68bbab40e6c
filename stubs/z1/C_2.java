// Stand-in name for media3's MediaLibraryInfo: a = registered modules, b = their names joined.
package z1;

import java.util.HashSet;

public final class C_2 {
    public static final HashSet a = new HashSet();
    public static String b = "media3.common, media3.exoplayer";
}
