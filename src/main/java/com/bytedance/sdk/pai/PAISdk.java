/*
 * Static facade over the single PAISdkInstance. Every method forwards to that instance, so state
 * such as whether startup succeeded lives there and not here. init takes the application context,
 * app id and config. start reports completion through StartListener with a success flag and an
 * error string. isStartSuccess, factory and service return whatever the instance currently holds.
 */
package com.bytedance.sdk.pai;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.biz.proguard.paistart.PAISdkInstance;
import com.bytedance.sdk.pai.utils.Logger;

/**
 * Manager of pai sdk.
 */
public final class PAISdk {

    @SuppressLint("StaticFieldLeak")
    private static final PAISdkInstance sdkManager = PAISdkInstance.getInstance();

    /**
     * The private constructor keeps the class static-only. If it is ever reached, it only logs.
     */
    private PAISdk() {
        Logger.log("PAISdk can not access");
    }

    /**
     * 获取PAISDK工厂
     * @return 组件工厂
     */
    public static IPAIWidgetFactory factory() {
        return sdkManager.getWidgetFactory();
    }

    /**
     * 返回SDK版本号
     */
    public static String getVersion() {
        // The version is a fixed string. It is not read from the instance or the config.
        return "1.0.5.1";
    }

    /**
     * 初始化pai sdk
     * @param applicationContext 应用上下文
     * @param piAppId 应用ID
     * @param config 配置
     */
    public static void init(@NonNull Context applicationContext, @NonNull String piAppId, @NonNull PAISdkConfig config) {
        sdkManager.init(applicationContext, piAppId, config);
    }

    /**
     * 返回PAISDK是否启动成功
     */
    public static boolean isStartSuccess() {
        return sdkManager.isStarted();
    }

    /**
     * 获取PAISDK服务
     * @return 服务集合
     * @see IPAIService
     */
    public static IPAIService service() {
        return sdkManager.getService();
    }

    /**
     * 启动SDK
     */
    public static void start(StartListener listener) {
        sdkManager.start(listener);
    }

    public interface StartListener {

        /**
         * 启动完成
         */
        void onStartComplete(boolean isSuccess, String errStr);
    }

}
