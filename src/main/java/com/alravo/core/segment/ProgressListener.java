/*
 * Receives segment body chunks, with a flag on the last one, or an error reason.
 */
package com.alravo.core.segment;

import java.nio.ByteBuffer;

public interface ProgressListener {
    void update(ByteBuffer buf, boolean last, String contentType);
    void onError(String reason);
}
