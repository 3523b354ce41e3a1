package com.bytedance.sdk.commonsdk.biz.proguard.util;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out ids from min to max and starts again at min after max.
 */
public class IdRange {
    private final int min;
    private final int max;
    private final AtomicInteger current;

    public IdRange(int min, int max) {
        this.min = min;
        this.max = max;
        this.current = new AtomicInteger(min - 1);
    }

    public int next() {
        while (true) {
            int value = current.get();
            int next = value >= max ? min : value + 1;
            if (current.compareAndSet(value, next)) {
                return next;
            }
        }
    }
}
