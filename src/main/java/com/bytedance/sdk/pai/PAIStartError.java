/*
 * Maps a start failure message to a fixed int code by substring search.
 */
package com.bytedance.sdk.pai;

/**
 * Numeric codes of SDK start failures, for the start report.
 */
public final class PAIStartError {
    public static final int UNKNOWN = -1;
    public static final int NOT_INITIALIZED = 1;
    public static final int CLASS_LOAD = 2;
    public static final int DID = 3;
    public static final int TOKEN = 4;
    public static final int NETWORK = 5;
    public static final int SETTINGS = 6;

    private PAIStartError() {
    }

    /**
     * Checks run in order, the first hit wins and matching is case-sensitive: "did token" gives
     * DID (3), while "Token expired" matches nothing and gives UNKNOWN (-1), as does null.
     */
    public static int code(String msg) {
        if (msg == null) return UNKNOWN;
        if (msg.contains("未初始化")) return NOT_INITIALIZED;
        if (msg.contains("类加载")) return CLASS_LOAD;
        if (msg.contains("did")) return DID;
        if (msg.contains("token")) return TOKEN;
        if (msg.contains("network") || msg.contains("网络")) return NETWORK;
        if (msg.contains("settings")) return SETTINGS;
        return UNKNOWN;
    }
}
