/*
 * Describes how a session ended through an int status code and a message. The constructor derives
 * the message from the code once, and toString prints both.
 */
package com.bytedance.sdk.pai.model;

import com.bytedance.sdk.commonsdk.biz.proguard.strings.StringHelper;

public class WSEndStatus {
    /**
     * The codes are consecutive from 10000 to 10004, and describeStatus matches only these five.
     */
    public static final int WS_STATUS_SUCCESS = 10000;
    public static final int WS_STATUS_DISCONNECT = 10001;
    public static final int WS_STATUS_TIMEOUT = 10002;
    public static final int WS_STATUS_MSG_ERROR = 10003;
    public static final int WS_STATUS_INTERFACE_RESTRICTED = 10004;


    public int statusCode;
    public String msg;

    @Override
    public String toString() {
        return StringHelper.appendAndBuild(new StringBuilder("TTSEndStatus{statusCode=").append(statusCode)
                .append(", msg='"), msg, "'}");
    }

    /**
     * msg is set only here, so assigning the public statusCode later leaves msg describing the old
     * code.
     */
    public WSEndStatus(int statusCode) {
        this.statusCode = statusCode;
        this.msg = describeStatus(statusCode);
    }

    /**
     * Maps each known code to a fixed text. Any other value, for example 0 or 10005, falls through
     * the switch and yields "unknown".
     */
    private String describeStatus(int status) {
        String s = "unknown";
        switch (status) {
            case WS_STATUS_SUCCESS:
                s = "success";
                break;
            case WS_STATUS_DISCONNECT:
                s = "net disconnect";
                break;
            case WS_STATUS_TIMEOUT:
                s = "timeout";
                break;
            case WS_STATUS_MSG_ERROR:
                s = "data parse error";
                break;
            case WS_STATUS_INTERFACE_RESTRICTED:
                s = "interface restricted";
                break;
        }
        return s;
    }

}
