// Stand-in name for okio.internal's Path helpers: a is the "/" separator bytes; d reads a buffer as a path.
package Q4;

import java.nio.charset.StandardCharsets;

public final class c_2 {
    public static final P4.ByteString a = new P4.ByteString("/".getBytes(StandardCharsets.UTF_8));

    private c_2() {
    }

    // Buffer.toPath(normalize): the buffer's text as a path, consumed
    public static P4.B_2 d(P4.j_2 buffer, boolean normalize) {
        return new P4.B_2(okio.Path.get(buffer.readUtf8(), normalize));
    }
}
