/*
 * Implements PaiSdkApi as one shared instance, held in a nested holder class and returned by
 * getInstance. Initialization is handed to SdkInitializer and the cave to CaveProvider. factory
 * and service build a new PAIWidgetFactory or PAIServiceProxy on each call, so callers get a fresh
 * object each time rather than the same one.
 */
package com.bytedance.sdk.pai.core;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.commonsdk.biz.proguard.paiapi.PaiSdkApi;
import com.bytedance.sdk.commonsdk.biz.proguard.sdkinit.CaveProvider;
import com.bytedance.sdk.pai.IPAICave;
import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.IPAIWidgetFactory;
import com.bytedance.sdk.pai.PAISdk;
import com.bytedance.sdk.pai.PAISdkConfig;

/**
 * PAISDK 实例代理对象（对外统一入口）
 */
@Keep
public class PAISdkImpl implements PaiSdkApi {

    public static PAISdkImpl getInstance() {
        return SingletonHolder.get();
    }

    @Override
    public IPAICave cave() {
        return CaveProvider.getCave();
    }

    @Override
    public IPAIWidgetFactory factory() {
        return new PAIWidgetFactory();
    }

    @Override
    public void initialize(@NonNull Context context, @NonNull String appId, @NonNull PAISdkConfig config, PAISdk.StartListener listener) {
        com.bytedance.sdk.commonsdk.biz.proguard.sdkinit.SdkInitializer.getInstance().initialize(context,appId,config,listener);
    }

    @Nullable
    @Override
    public IPAIService service() {
        return new PAIServiceProxy();
    }

    public static class SingletonHolder{
        /**
         * Created when SingletonHolder is first loaded, which the JVM does once. Each getInstance
         * call therefore returns this same object.
         */
        private static final PAISdkImpl instance = new PAISdkImpl();
        public static PAISdkImpl get(){
            return instance;
        }
    }
}
