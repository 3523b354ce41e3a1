package com.bytedance.sdk.pai.model.bot;

import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

/**
 * With no setters, code stays 0 and msg stays null unless filled by means other than this class's
 * methods.
 */
public class BotChatError {

    @c("code")
    private int code;

    @c("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
