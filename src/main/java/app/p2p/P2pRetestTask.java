/*
 * Runnable that writes one P2P_RETEST info log line with the elapsed seconds it was built with,
 * the current connection, peer and traffic counters from P2pManager.stats, and DebugLog's player
 * state.
 */
package app.p2p;

import android.util.Log;

public final class P2pRetestTask implements Runnable {
    public final long elapsedSeconds;

    public P2pRetestTask(long seconds) {
        this.elapsedSeconds = seconds;
    }

    public final void run() {
        long seconds = this.elapsedSeconds;
        NetworkStats stats = P2pManager.stats;
        try {
            Log.i(
                    "P2P_RETEST",
                     "[P2P_RETEST] t=" + seconds 
                    + "s connected=" + stats.connected 
                     + " peers=" + stats.peers 
                     + " httpDownKb=" + stats.httpDownKb 
                     + " p2pDownKb=" + stats.p2pDownKb 
                     + " p2pUpKb=" + stats.p2pUpKb 
                     + " playerState=" + DebugLog.playerState
                );
        } catch (Throwable throwable) {
            // Any Throwable raised while reading the stats or logging is passed to a.a_2.T instead
            // of escaping run.
            a.a_2.T(throwable);
        }
    }
}
