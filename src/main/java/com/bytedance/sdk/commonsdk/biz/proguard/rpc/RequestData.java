/*
 * Groups the payload holders of a request as nested classes under a non-instantiable outer class.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.rpc;

import com.bytedance.sdk.commonsdk.biz.proguard.body.RequestBodyPart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Request payload holders of the RPC layer.
 */
public final class RequestData {
    /**
     * The private constructor leaves the class usable only as a namespace.
     */
    private RequestData() {
    }

    /**
     * Query parameters and body parts of one HTTP request.
     */
    public static class RequestParams {
        private final Map<String, String> queryParams;
        private final List<RequestBodyPart> bodyParts;

        public RequestParams(Map<String, String> queryParams, List<RequestBodyPart> bodyParts) {
            // A null map or list becomes an empty one. A non-null one is stored as given, not
            // copied, so the caller's later changes show through.
            this.queryParams = queryParams == null ? new HashMap<String, String>() : queryParams;
            this.bodyParts = bodyParts == null ? new ArrayList<RequestBodyPart>() : bodyParts;
        }

        public Map<String, String> getQueryParams() {
            // Returns a read-only view of the stored map. Writes through it throw, but changes
            // made to the original map are still visible.
            return Collections.unmodifiableMap(queryParams);
        }

        public List<RequestBodyPart> getBodyParts() {
            // Returns the stored list itself, so callers can add or remove parts.
            return bodyParts;
        }
    }
}
