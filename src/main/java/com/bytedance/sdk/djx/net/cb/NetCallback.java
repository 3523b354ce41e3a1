/*
 * Base callback for NetBuilder requests. Both methods only log the outcome at debug level with the
 * status code and URL, and subclasses call super to keep that log.
 */
package com.bytedance.sdk.djx.net.cb;

import com.bytedance.sdk.commonsdk.api.utils.LGBase;
import com.bytedance.sdk.djx.net.req.NetBuilder;
import com.bytedance.sdk.djx.net.req.NetResponse;

/**
 * Result of a NetBuilder request; the base methods only log.
 */
public abstract class NetCallback {
    public void onNetError(NetBuilder builder, int code, String msg, Throwable throwable) {
        LGBase.d("NetCallback", "error " + code + " " + msg + " url=" + (builder == null ? null : builder.getUrl()));
    }

    public void onNetSuccess(NetBuilder builder, NetResponse response) {
        // -1 stands for a missing response.
        LGBase.d("NetCallback", "ok " + (response == null ? -1 : response.code) + " url=" + (builder == null ? null : builder.getUrl()));
    }
}
