package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.ModelFieldType;
import com.bytedance.sdk.commonsdk.biz.proguard.pe.c;

import java.io.Serializable;

/**
 * isMember defaults to false, and the times and agreementStatus default to 0 when unset, so a zero
 * time cannot be told apart from a missing one.
 */
@RpcKeep
public class MemberRightData implements Serializable {
    private static final long serialVersionUID = 0L;

    @c("combo_name")
    public String comboName;

    @c("end_time")
    public long endTime;

    @c("start_time")
    public long startTime;

    @c("agreement_status")
    public long agreementStatus;

    @c("is_member")
    public boolean isMember;

    @c("agreement_id")
    public String agreementId;

    @c("next_withhold_tIme")
    public long nextWithholdTIme;

    private static Class fieldTypeClassRef = ModelFieldType.class;
}
