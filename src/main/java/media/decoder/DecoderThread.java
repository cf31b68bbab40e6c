/*
 * Named thread that runs a DecoderLoop, calling decode() repeatedly until it returns false.
 */
package media.decoder;

import java.util.Objects;

import codec.DecoderLoop;

public final class DecoderThread extends Thread {
    public final DecoderLoop decodeLoop;

    public DecoderThread(DecoderLoop loop) {
        super("ExoPlayer:SimpleDecoder");
        this.decodeLoop = loop;
    }

    @Override
    public final void run() {
        DecoderLoop decoderLoop = this.decodeLoop;
        Objects.requireNonNull(decoderLoop);
        try {
            // The loop body is empty; every iteration's work happens inside decode().
            do {
            } while (decoderLoop.decode());
        } catch (InterruptedException e) {
            // An interrupt ends the thread with an IllegalStateException wrapping the
            // InterruptedException.
            throw new IllegalStateException(e);
        }
    }
}
