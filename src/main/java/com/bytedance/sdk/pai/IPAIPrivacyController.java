package com.bytedance.sdk.pai;

/**
 * The host app's statement about which data the SDK may collect (PAISdkConfig.privacyController).
 */
public interface IPAIPrivacyController {
}
