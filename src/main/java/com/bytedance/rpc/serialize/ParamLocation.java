/*
 * The three places a value can go in a request: body, query string or headers.
 */
package com.bytedance.rpc.serialize;

/**
 * Where an annotated parameter or field travels in a request.
 */
public enum ParamLocation {
    BODY,
    QUERY,
    HEADER
}
