/*
 * Immutable record of the engine's connection state, peer count and byte totals; the no-argument
 * constructor gives a disconnected, all-zero snapshot, and copy builds a new one mixing fields of
 * an existing handle with new values.
 */
package app.p2p;

/**
 * One snapshot of the P2P engine's figures: tracker connection, peer count and the traffic
 * totals in bytes. Snapshots are replaced, never changed.
 */
public final class TelemetryHandle {
    public final boolean connected;
    public final int peerCount;
    public final long p2pDownloaded;
    public final long p2pUploaded;
    public final long httpDownloaded;

    public TelemetryHandle() {
        this(false, 0, 0L, 0L, 0L);
    }

    public TelemetryHandle(boolean connected, int peerCount, long p2pDownloaded, long p2pUploaded, long httpDownloaded) {
        this.connected = connected;
        this.peerCount = peerCount;
        this.p2pDownloaded = p2pDownloaded;
        this.p2pUploaded = p2pUploaded;
        this.httpDownloaded = httpDownloaded;
    }

    /** Each set bit of mask keeps the handle's value for that field instead of the argument. */
    public static TelemetryHandle copy(TelemetryHandle handle, boolean connected, int peerCount, long p2pDownloaded,
            long p2pUploaded, long httpDownloaded, int mask) {
        // Bits 1, 2, 4, 8 and 16 pick connected, peerCount, p2pDownloaded, p2pUploaded and
        // httpDownloaded; e.g. mask 3 keeps the handle's connection and peer count and takes the
        // three totals from the arguments, mask 31 copies the handle, and mask 0 takes every
        // argument.
        return new TelemetryHandle(
                (mask & 1) != 0 ? handle.connected : connected,
                (mask & 2) != 0 ? handle.peerCount : peerCount,
                (mask & 4) != 0 ? handle.p2pDownloaded : p2pDownloaded,
                (mask & 8) != 0 ? handle.p2pUploaded : p2pUploaded,
                (mask & 16) != 0 ? handle.httpDownloaded : httpDownloaded);
    }

    @Override
    public String toString() {
        return "TelemetryHandle(connected=" + connected + ", peerCount=" + peerCount + ", p2pDownloaded=" + p2pDownloaded
                + ", p2pUploaded=" + p2pUploaded + ", httpDownloaded=" + httpDownloaded + ')';
    }
}
