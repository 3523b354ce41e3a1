// Stand-in for the SDK's payment channel (Alipay/WeChat pay SDKs): every payment stays unpaid.
package com.bytedance.sdk.pai.core.init.pay;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.pay.PAIOrder;

import java.util.concurrent.atomic.AtomicLong;

public final class PayManager {
    private static final AtomicLong counter = new AtomicLong();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PayManager() {
    }

    /**
     * Creates an order for the product that is never paid (status 1).
     */
    public static void pay(String productId, final IPAIService.IPAICallback<PAIOrder> callback) {
        final PAIOrder order = new PAIOrder("standin-" + productId + "-" + counter.incrementAndGet(), PAIOrder.STATUS_UNPAID, productId);
        if (callback != null) {
            mainHandler.post(() -> callback.onSuccess(order, new PAIOthers()));
        }
    }
}
