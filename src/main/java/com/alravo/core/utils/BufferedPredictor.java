/*
 * Holds one shared pair, a buffer estimate and its timestamp, as volatile fields so every thread
 * reads current values without locking.
 */
package com.alravo.core.utils;

/** An estimate of the player's buffer when it reports none: the amount and when it was taken. */
public final class BufferedPredictor {
    public static final BufferedPredictor instance = new BufferedPredictor();

    public volatile long bufferedMs;
    public volatile long startTime = System.currentTimeMillis();
}
