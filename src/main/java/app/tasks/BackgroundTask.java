package app.tasks;

import android.content.Context;

/**
 * The app's background work, one kind per thread: 0 the P2P config work, 1 the telemetry loop.
 */
public final class BackgroundTask implements Runnable {
    private final Context context;
    private final int kind;

    public BackgroundTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }
}
