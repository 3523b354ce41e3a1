/*
 * Enum of ad networks; OTHER stands for any network not listed.
 */
package com.bytedance.sdk.pai.model;

/**
 * Ad network of a custom ad shown by the host app.
 */
public enum PAIAdn {
    PANGLE,
    GROMORE,
    KUAISHOU,
    BAIDU,
    TOPON,
    OTHER
}
