/*
 * Lets one thread block until another hands it a segment or a timeout passes. The static registry
 * maps a key to the waiters created for it, guarded by registryLock; each waiter owns a mutex and
 * condition that the delivering thread uses to set segment and signal.
 */
package com.alravo.core.download;

import kotlin.jvm.internal.Intrinsics;

import com.alravo.core.segment.SegmentBase;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class SegmentWaiter {
    /**
     * Maps each key to a list of SegmentWaiter; read and changed only while holding registryLock.
     */
    public static final HashMap waiters = new HashMap();
    public static final Object registryLock = new Object();

    public SegmentBase segment;
    public final ReentrantLock mutex = new ReentrantLock();
    public final Condition condition;

    public SegmentWaiter() {
        Condition newCondition = mutex.newCondition();
        Intrinsics.checkNotNullExpressionValue(newCondition, "newCondition(...)");
        this.condition = newCondition;
    }

    public final SegmentBase awaitSegment(long timeoutMs) {
        try {
            ReentrantLock reentrantLock = mutex;
            reentrantLock.lock();
            try {
                long deadline = System.currentTimeMillis() + timeoutMs;
                // The loop re-checks after spurious wakeups, and a segment set before the call
                // returns at once without waiting.
                while (segment == null) {
                    long remaining = deadline - System.currentTimeMillis();
                    if (remaining <= 0L)
                        break;
                    if (!condition.await(remaining, TimeUnit.MILLISECONDS))
                        break;
                }
                // Null when the deadline passed with no delivery; a timeoutMs of zero or less
                // returns the current value immediately.
                return segment;
            } finally {
                reentrantLock.unlock();
            }
        } catch (Throwable thrown) {
            // An interrupt during await surfaces as the raw InterruptedException, undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. InterruptedException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
