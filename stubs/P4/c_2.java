// Stand-in name for okio.AsyncTimeout's Watchdog thread: takes due nodes off f_2's queue and tells
// them they timed out; ends when the queue stays empty for the idle time.
package P4;

import java.util.concurrent.TimeUnit;

public final class c_2 extends Thread {
    public c_2(String name) {
        // The thread is not made a daemon here, so a running watchdog keeps the JVM alive; okio's
        // Watchdog marks itself as a daemon thread.
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            f_2 due;
            f_2.h.lock();
            try {
                due = awaitTimeout();
                if (due == f_2.l) {
                    f_2.l = null;
                    return;
                }
            } catch (InterruptedException e) {
                continue;
            } finally {
                f_2.h.unlock();
            }
            if (due != null) {
                due.onTimedOut();
            }
        }
    }

    // With the lock held: the head when idle too long, a due node (unlinked), or null to look again.
    private static f_2 awaitTimeout() throws InterruptedException {
        f_2 head = f_2.l;
        f_2 node = head.f;
        long now = System.nanoTime();
        if (node == null) {
            f_2.i.await(f_2.j, TimeUnit.MILLISECONDS);
            if (f_2.l.f == null && System.nanoTime() - now >= f_2.k_3) {
                return f_2.l;
            }
            return null;
        }
        long waitNanos = node.g - now;
        if (waitNanos > 0) {
            f_2.i.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        head.f = node.f;
        node.f = null;
        node.e = 2;
        return node;
    }
}
