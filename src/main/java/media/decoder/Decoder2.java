/*
 * Decoder contract covering input and output buffer dequeueing, flush, release, an output listener
 * and an output start time.
 */
package media.decoder;

import output.OutputListener;

public interface Decoder2 {

    Object dequeueInputBuffer();

    void flush();

    void release();

    void setOutputListener(OutputListener listener);

    void setOutputStartTimeUs(long timeUs);

    Object dequeueOutputBuffer();
}
