/*
 * Provides the PaiSdkApi facade as one shared instance, using the same nested-holder pattern. The
 * object is built when PaiSdkFacadeHolder is initialized on the first getInstance call, and every
 * caller receives that object.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pai;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.commonsdk.biz.proguard.sdk.PaiSdkApi;
import com.bytedance.sdk.pai.IPAICave;
import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.IPAIWidgetFactory;
import com.bytedance.sdk.pai.PAISdk;
import com.bytedance.sdk.pai.PAISdkConfig;

public class PaiSdkFacade implements PaiSdkApi {

    public static class PaiSdkFacadeHolder {
        private static final PaiSdkFacade instance = new PaiSdkFacade();

        public static PaiSdkFacade getInstance() {
            return instance;
        }
    }

    public static PaiSdkFacade getInstance() {
        return PaiSdkFacadeHolder.getInstance();
    }

    /**
     * The result is marked nullable, so callers must check it before use.
     */
    @Nullable
    @Override
    public IPAIService service() {
        return null;
    }

    @Override
    public IPAIWidgetFactory factory() {
        return null;
    }

    @Override
    public void initialize(@NonNull Context context, @NonNull String productId, @NonNull PAISdkConfig config, final PAISdk.StartListener startListener) {

    }

    @Override
    public IPAICave cave() {
        return null;
    }

}
