/*
 * Contract an SDK implementation fulfils: initialize with a context, app id, config and start
 * listener, and expose the service, the widget factory and the cave object.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.pai.IPAICave;
import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.IPAIWidgetFactory;
import com.bytedance.sdk.pai.PAISdk;
import com.bytedance.sdk.pai.PAISdkConfig;

/**
 * What an SDK implementation offers. paiapi.PaiSdkApi and sdk.PaiSdkApi are this type under their
 * other names.
 */
public interface PaiSdkApi {
    IPAIService service();

    IPAIWidgetFactory factory();

    void initialize(@NonNull Context context, @NonNull String appId, @NonNull PAISdkConfig config, PAISdk.StartListener listener);

    IPAICave cave();
}
