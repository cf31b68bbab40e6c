/*
 * Runs one kind of background work on its own thread: kind 0 enrolls the device and syncs the
 * pilot config, and kind 1 waits for a home view model of this application and runs its heartbeat
 * loop. View models reach kind 1 through the static viewModels queue, so the task may start before
 * any view model exists. Any other kind does nothing.
 */
package app.tasks;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import app.home.HeartbeatLoopKt;
import app.home.HomeViewModel;
import app.p2p.MediaRouteRegistry;
import app.p2p.P2pConfigClient;
import app.p2p.P2pPilotConfig;

/**
 * The app's background work, one kind per thread: 0 the P2P config work, 1 the telemetry loop.
 */
public final class BackgroundTask implements Runnable {
    /** The home's view models, as they are made (HomeViewModel's init); kind 1 takes the first. */
    public static final BlockingQueue<HomeViewModel> viewModels = new LinkedBlockingQueue<>();

    private final Context context;
    private final int kind;

    public BackgroundTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // Enrolls the device, fetches the pilot config, then acknowledges the version held, if any.
                P2pConfigClient client = new P2pConfigClient(context);
                try {
                    // Each step runs only if the one before succeeded; any Throwable ends the
                    // sequence and is recorded as a diagnostic line.
                    client.enrollDevice();
                    client.fetchPilotConfig();
                    Object held = MediaRouteRegistry.configRef.get();
                    // instanceof also rejects null, so nothing is acknowledged when no config is
                    // held.
                    if (held instanceof P2pPilotConfig) {
                        client.acknowledgeVersion(((P2pPilotConfig) held).configurationVersion);
                    }
                } catch (Throwable e) {
                    client.appendDiagnostic("P2P_CONFIG_FAILED " + e);
                }
                break;
            }
            case 1:
                // The heartbeat loop of the home's view model, once one has registered; it never returns.
                try {
                    // Blocks until a view model is queued; the queue is unbounded, so the put
                    // below never blocks.
                    HomeViewModel taken = viewModels.take();
                    // Only this application's view model: another's goes back for its own thread.
                    while (taken.getApplication() != context) {
                        viewModels.put(taken);
                        // The pause keeps this thread from retaking the same model at once in a
                        // tight loop.
                        Thread.sleep(100);
                        taken = viewModels.take();
                    }
                    HomeViewModel viewModel = taken;
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> HeartbeatLoopKt.heartbeatLoop(viewModel, c));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                break;
            default:
                break;
        }
    }
}
