/*
 * Runs submitted tasks one at a time, in submission order, on a single daemon thread named
 * alravo-io. Disk jobs therefore never overlap, and the thread never keeps the process alive.
 */
package com.alravo.core.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The engine's background thread for disk work; lazyInstance.a() creates it on first use. */
public final class IoExecutor implements Executor {
    public static final Lazy lazyInstance = new Lazy();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "alravo-io");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    public static final class Lazy {
        private IoExecutor value;

        /**
         * Synchronized so that concurrent first calls create only one executor and thread. Later
         * calls return that same instance.
         */
        public synchronized Object a() {
            if (value == null) {
                value = new IoExecutor();
            }
            return value;
        }
    }
}
