/*
 * Immutable snapshot of the user's membership and auto-renewal agreement: whether they are a
 * member, the plan name, the membership period, the agreement's status and id, and the time of the
 * next withholding.
 */
package com.bytedance.sdk.pai.model.pay;

/**
 * The user's membership and auto-renewal state.
 */
public class PAIRenewal {
    private final boolean member;
    private final String comboName;
    private final long startTime;
    private final long endTime;
    private final long agreementStatus;
    private final String agreementId;
    private final long nextWithholdTime;

    /**
     * Every value is stored as passed in; the constructor checks none of them and does not compare
     * the start and end times.
     */
    public PAIRenewal(boolean member, String comboName, long startTime, long endTime, long agreementStatus, String agreementId, long nextWithholdTime) {
        this.member = member;
        this.comboName = comboName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.agreementStatus = agreementStatus;
        this.agreementId = agreementId;
        this.nextWithholdTime = nextWithholdTime;
    }

    public boolean isMember() {
        return member;
    }

    public String getComboName() {
        return comboName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getAgreementStatus() {
        return agreementStatus;
    }

    public String getAgreementId() {
        return agreementId;
    }

    public long getNextWithholdTime() {
        return nextWithholdTime;
    }
}
