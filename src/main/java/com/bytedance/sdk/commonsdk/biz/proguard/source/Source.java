package com.bytedance.sdk.commonsdk.biz.proguard.source;

import com.bytedance.sdk.commonsdk.biz.proguard.client.HttpResponse;

/**
 * The response as handed to a SerializeFactory; the same object as client/http HttpResponse.
 */
public class Source extends HttpResponse {
    protected Source() {
    }
}
