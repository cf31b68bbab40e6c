/*
 * One shared, volatile holder, so the client the engine installs at start is seen by every thread.
 */
package com.alravo.core.utils;

/** Holds the engine's shared HTTP client; the engine sets it from its config when it starts. */
public final class PlaybackViewModel {
    public static final PlaybackViewModel instance = new PlaybackViewModel();

    public volatile A4.C_2 httpClient = new A4.B_2().build();
}
