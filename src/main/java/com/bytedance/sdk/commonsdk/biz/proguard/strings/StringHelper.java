package com.bytedance.sdk.commonsdk.biz.proguard.strings;

/**
 * text.StringHelper under its other name.
 */
public class StringHelper extends com.bytedance.sdk.commonsdk.biz.proguard.text.StringHelper {
    private StringHelper() {
    }
}
