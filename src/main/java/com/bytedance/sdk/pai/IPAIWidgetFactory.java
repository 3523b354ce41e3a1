package com.bytedance.sdk.pai;

/**
 * Factory of the SDK's ready-made screens (returned by PAISdk.factory()).
 */
public interface IPAIWidgetFactory {
}
