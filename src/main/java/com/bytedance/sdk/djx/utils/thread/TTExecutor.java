/*
 * Runs fire-and-forget and delayed tasks on one shared pool of two daemon threads, reached through
 * get(); null tasks are dropped silently.
 */
package com.bytedance.sdk.djx.utils.thread;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Background runner of the SDK's small tasks (daemon threads).
 */
public final class TTExecutor {
    private static final TTExecutor instance = new TTExecutor();
    /**
     * Daemon threads never keep the process alive, so pending work can be lost at exit.
     */
    private final ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(2, r -> {
        Thread t = new Thread(r, "pai_tt_executor");
        t.setDaemon(true);
        return t;
    });

    private TTExecutor() {
    }

    public static TTExecutor get() {
        return instance;
    }

    public void executeDefaultTask(TTRunnable task) {
        if (task != null) executor.execute(task);
    }

    public void delayExecuteTask(TTRunnable task, long delayMs) {
        // Negative delays clamp to zero, so a delay of -50 runs as soon as a thread is free.
        if (task != null) executor.schedule(task, Math.max(0, delayMs), TimeUnit.MILLISECONDS);
    }
}
