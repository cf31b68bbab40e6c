/*
 * Holds its scheduler and, when run, only logs that scheduler's peer count at that moment; it
 * changes no state.
 */
package com.alravo.core.p2p;

/** Posted 20 s after a VOD scheduler starts; marks the end of its start-up phase in the log. */
final class StartupTask implements Runnable {
    private final BtScheduler scheduler;

    StartupTask(BtScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        com.alravo.core.logger.Logger.info("scheduler startup phase over, " + scheduler.peerCount() + " peers");
    }
}
