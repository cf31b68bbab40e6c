/*
 * Reports P2P traffic to a statistics listener as a Runnable, so the notification can run on
 * another thread; the two counts pass unchanged to a BtScheduler helper.
 */
package com.alravo.core.p2p;

public final class StatisticsTask implements Runnable {
    // 0 reports uploads, anything else reports downloads.
    public final int dispatchType;
    public final P2pStatisticsListener listener;
    public final int payload;
    public final int extraValue;

    public StatisticsTask(P2pStatisticsListener statisticsListener, int downloadedBefore, int uploadedBefore, int type) {
        dispatchType = type;
        listener = statisticsListener;        payload = downloadedBefore;
        extraValue = uploadedBefore;
    }

    @Override
    public final void run() {
        // Both branches pass payload first and extraValue second; only the BtScheduler method
        // differs, so the meaning of the pair follows dispatchType.
        switch (dispatchType) {
            case 0:
                int downloadedBefore = payload;
                int uploadedBefore = extraValue;
                BtScheduler.notifyP2pUploaded(listener, downloadedBefore, uploadedBefore);
                return;
            default:
                int downloadedAfter = payload;
                int uploadedAfter = extraValue;
                BtScheduler.notifyP2pDownloaded(listener, downloadedAfter, uploadedAfter);
        }
    }
}
