/*
 * A plain holder for the values TokenApi.register reads (common params, did, siteId and
 * hostWithPath), together with the fields the did-binding request uses.
 */
package com.bytedance.sdk.djx.net.api;

import com.bytedance.sdk.djx.net.req.NetBuilder;

import java.util.Map;

/**
 * Everything the token and did-binding requests need.
 */
public class TokenApiConfig {
    /** Device id sent to the server. */
    public String did;
    /** This device's own id (sent as sdk_did when asked for). */
    public String localDid;
    /** API base, e.g. http://host/csj_ai/api/v1. */
    public String hostWithPath;
    public String siteId;
    /** Builder for the did-binding POST. */
    public NetBuilder postBuilder;
    /** Common params sent with both requests. */
    public Map<String, String> netClientCommonParams;
    public String devInfoAppid;
    public String bindDidSpName;
}
