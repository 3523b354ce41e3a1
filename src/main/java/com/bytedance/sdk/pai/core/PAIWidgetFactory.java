package com.bytedance.sdk.pai.core;

import com.bytedance.sdk.pai.IPAIWidgetFactory;

/**
 * The SDK's widget factory.
 */
public class PAIWidgetFactory implements IPAIWidgetFactory {
}
