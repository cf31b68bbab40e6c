/*
 * Immutable snapshot of one test's figures: every field is final and set once, so each change the
 * dialog shows needs a new instance.
 */
package speedtest;

/**
 * The connection test's figures as the dialog shows them: download and upload in Mbps, ping and
 * jitter in ms, loss in percent, and whether a test is running.
 */
public final class SpeedTestState {
    public final double download;
    public final double upload;
    public final double ping;
    public final double jitter;
    public final double loss;
    public final boolean running;

    /**
     * The figures are stored exactly as passed, with no range checks.
     */
    public SpeedTestState(double download, double upload, double ping, double jitter, double loss, boolean running) {
        this.download = download;
        this.upload = upload;
        this.ping = ping;
        this.jitter = jitter;
        this.loss = loss;
        this.running = running;
    }
}
