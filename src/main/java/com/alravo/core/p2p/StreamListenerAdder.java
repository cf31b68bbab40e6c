package com.alravo.core.p2p;

/**
 * Listeners are added as objects but removed by sid string.
 */
public interface StreamListenerAdder {
    void addStreamListener(boolean first, StreamListener listener);

    void removeStreamListener(String sid);
}
