/*
 * Holds a prologue string and a list of question strings from "suggested_questions". prologue has
 * no annotation, so under Gson's default naming its JSON key is the field name itself.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public class OnboardingInfo implements Serializable {
    private static final long serialVersionUID = 0L;

    public String prologue;

    @SerializedName("suggested_questions")
    public List<String> suggestedQuestions;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
