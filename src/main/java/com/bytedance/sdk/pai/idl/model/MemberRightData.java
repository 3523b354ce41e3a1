/*
 * Describes a member-rights record: combo name, start and end times, agreement id and status, a
 * member flag and the next withhold time. All numbers are primitive longs, so absent keys decode
 * as 0 and isMember as false.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@RpcKeep
public class MemberRightData implements Serializable {
    private static final long serialVersionUID = 0L;

    @SerializedName("combo_name")
    public String comboName;

    @SerializedName("end_time")
    public long endTime;

    @SerializedName("start_time")
    public long startTime;

    @SerializedName("agreement_status")
    public long agreementStatus;

    @SerializedName("is_member")
    public boolean isMember;

    @SerializedName("agreement_id")
    public String agreementId;

    /**
     * The key is spelled "next_withhold_tIme" with a capital I; it must match the JSON exactly.
     */
    @SerializedName("next_withhold_tIme")
    public long nextWithholdTIme;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
