/*
 * Holds the common reply fields read by parseComm plus a typed data payload, which callers set
 * separately through setData. isOk and getError turn the code into a pass/fail check and an error
 * object.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.response;

import com.bytedance.sdk.pai.model.PAIError;

import org.json.JSONObject;

/**
 * The server's reply envelope (ret, msg, request_id, sub_ret) around data of type T.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private String requestId;
    private String subCode;
    private T data;

    /**
     * Reads the envelope fields of a reply; a null object reads as a parse failure (-2).
     */
    public void parseComm(JSONObject json) {
        // A null reply leaves requestId and subCode as they were, which is null on a fresh object.
        // The code -2 has the same value as ApiError.CODE_PARSE.
        if (json == null) {
            code = -2;
            msg = PAIError.msg(-2);
            return;
        }
        // A missing ret reads as 0, which isOk treats as success. For example,
        // {"ret":1001,"msg":"bad"} gives code 1001 and msg "bad".
        code = json.optInt("ret", 0);
        msg = json.optString("msg", "");
        // The snake_case key wins and the camelCase key is only the fallback. When both are
        // missing the result is an empty string.
        requestId = json.optString("request_id", json.optString("requestId", ""));
        subCode = json.optString("sub_ret", json.optString("subRet", ""));
    }

    public boolean isOk() {
        return code == 0;
    }

    /**
     * Builds a new PAIError on each call, copying the request id and sub code onto it.
     */
    public PAIError getError() {
        PAIError error = PAIError.build(code, msg);
        error.requestId = requestId;
        error.subCode = subCode;
        return error;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getSubCode() {
        return subCode;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
