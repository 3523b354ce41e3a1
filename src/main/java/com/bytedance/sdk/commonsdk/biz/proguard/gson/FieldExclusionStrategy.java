/*
 * Gson exclusion strategy that decides field by field, using the direction fixed at construction:
 * serializing checks IgnoreOnSerialize, and deserializing checks IgnoreOnDeserialize. In both
 * directions a field carrying RpcParam with a location other than BODY is also skipped, and whole
 * classes are never skipped.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.gson;

import com.bytedance.rpc.serialize.ParamLocation;
import com.bytedance.sdk.commonsdk.biz.proguard.param.IgnoreOnDeserialize;
import com.bytedance.sdk.commonsdk.biz.proguard.param.IgnoreOnSerialize;
import com.bytedance.sdk.commonsdk.biz.proguard.param.RpcParam;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class FieldExclusionStrategy implements ExclusionStrategy {
    boolean serializing;

    public FieldExclusionStrategy(boolean serializing) {
        this.serializing = serializing;
    }

    @Override
    public boolean shouldSkipClass(Class<?> aClass) {
        return false;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        if (serializing) {
            if (fieldAttributes.getAnnotation(IgnoreOnSerialize.class) != null) {
                return true;
            }
        } else {
            if (fieldAttributes.getAnnotation(IgnoreOnDeserialize.class) != null) {
                return true;
            }
        }
        // Only reached when the direction's ignore annotation is absent; a field without RpcParam
        // is kept, and one with RpcParam location BODY is kept too.
        return fieldAttributes.getAnnotation(RpcParam.class) != null && fieldAttributes.getAnnotation(RpcParam.class).location() != ParamLocation.BODY;
    }
}
