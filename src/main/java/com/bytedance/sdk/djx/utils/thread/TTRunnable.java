package com.bytedance.sdk.djx.utils.thread;

/**
 * A task for TTExecutor.
 */
public abstract class TTRunnable implements Runnable {
}
