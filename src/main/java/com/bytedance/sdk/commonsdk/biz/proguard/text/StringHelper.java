package com.bytedance.sdk.commonsdk.biz.proguard.text;

/**
 * toString helper: appends the last two parts and returns the text.
 */
public class StringHelper {
    protected StringHelper() {
    }

    public static String appendAndBuild(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }
}
