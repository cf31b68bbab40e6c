// Stand-in name for okio.AsyncTimeout, with the watchdog queue kept in the open fields and statics
// that the decompiled queue code reads: h the lock, i its condition, j the idle wait in ms, k_3 the
// same in ns, l the queue head; per node f the next node, g the time-out instant (nanoTime), e the state.
package P4;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class f_2 extends okio.AsyncTimeout {
    public static final ReentrantLock h = new ReentrantLock();
    public static final Condition i = h.newCondition();
    public static final long j = 60000L;
    public static final long k_3 = TimeUnit.MILLISECONDS.toNanos(j);
    /**
     * This head, lock and condition are separate from okio.AsyncTimeout's own queue, so the
     * enter() and exit() inherited from it neither add nodes here nor see this queue.
     */
    public static f_2 l;

    public int e;
    public f_2 f;
    public long g;

    // deadlineNanoTime
    public final long c() {
        return deadlineNanoTime();
    }

    // Called by the watchdog when the node's time is up.
    public void onTimedOut() {
        timedOut();
    }
}
