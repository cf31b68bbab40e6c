/*
 * A single-method callback whose implementers act on the int mode passed in.
 */
package app.flow;

/**
 * What pollingJob polls once before its three frames: only poll(mode) is called.
 */
public interface Poller {
    void poll(int mode);
}
