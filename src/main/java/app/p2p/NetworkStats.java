/*
 * Copies one TelemetryHandle into an immutable snapshot and turns its byte counts into kilobytes.
 */
package app.p2p;

/**
 * The telemetry snapshot as last published (P2pManager.stats), its traffic in kilobytes.
 */
public final class NetworkStats {
    public final boolean connected;
    public final int peers;
    public final long httpDownKb;
    public final long p2pDownKb;
    public final long p2pUpKb;

    public NetworkStats(TelemetryHandle snapshot) {
        this.connected = snapshot.connected;
        this.peers = snapshot.peerCount;
        // Integer division rounds down: 5,000,000 bytes gives 4882 KB, and anything under 1024
        // bytes shows as 0.
        this.httpDownKb = snapshot.httpDownloaded / 1024L;
        this.p2pDownKb = snapshot.p2pDownloaded / 1024L;
        this.p2pUpKb = snapshot.p2pUploaded / 1024L;
    }
}
