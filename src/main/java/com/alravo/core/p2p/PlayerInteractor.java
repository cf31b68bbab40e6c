/*
 * Returns a boxed Long, so an implementation may answer null.
 */
package com.alravo.core.p2p;

/** What the engine asks of the player: how much is buffered ahead, in milliseconds. */
public interface PlayerInteractor {
    Long onBufferedDuration();
}
