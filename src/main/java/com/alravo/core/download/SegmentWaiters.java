/*
 * Registers waiters under a key and later hands one segment to all of them. A waiter must be
 * created with createWaiter before deliver runs for its key; deliver removes the whole list, so a
 * waiter registered afterwards is not woken by that delivery.
 */
package com.alravo.core.download;

import kotlin.jvm.internal.Intrinsics;

import com.alravo.core.segment.SegmentBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public abstract class SegmentWaiters {
    public static SegmentWaiter createWaiter(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SegmentWaiter waiter = new SegmentWaiter();
        synchronized (SegmentWaiter.registryLock) {
            HashMap map = SegmentWaiter.waiters;
            // Several waiters may share one key, and each receives the same delivered segment.
            List list = (List) map.get(key);
            if (list == null) {
                list = new ArrayList();
                map.put(key, list);
            }
            list.add(waiter);
        }
        return waiter;
    }

    public static void deliver(String key, SegmentBase obj) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(obj, "obj");
        List list;
        synchronized (SegmentWaiter.registryLock) {
            // Only the removal holds the registry lock; signalling runs outside it, so
            // registration for other keys is not held up meanwhile.
            list = (List) SegmentWaiter.waiters.remove(key);
        }
        // With no waiters registered for the key, nothing is done with the segment.
        if (list != null) {
            for (SegmentWaiter waiter : (Iterable<SegmentWaiter>) list) {
                ReentrantLock reentrantLock = waiter.mutex;
                reentrantLock.lock();
                try {
                    waiter.segment = obj;
                    waiter.condition.signalAll();
                } finally {
                    reentrantLock.unlock();
                }
            }
        }
    }
}
