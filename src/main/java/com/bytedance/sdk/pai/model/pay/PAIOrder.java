/*
 * Immutable payment order as handed to the app, with its trade number, numeric status and name.
 */
package com.bytedance.sdk.pai.model.pay;

/**
 * A payment order: trade number and status (1 created/unpaid, 3 paid).
 */
public class PAIOrder {
    /**
     * Only these two codes are named; the field keeps whatever code it was given.
     */
    public static final int STATUS_UNPAID = 1;
    public static final int STATUS_PAID = 3;
    private final String tradeNo;
    private final int tradeStatus;
    private final String tradeName;

    public PAIOrder(String tradeNo, int tradeStatus, String tradeName) {
        this.tradeNo = tradeNo;
        this.tradeStatus = tradeStatus;
        this.tradeName = tradeName;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public String getTradeName() {
        return tradeName;
    }

    /**
     * Only status 3 counts as paid, so 1 and any other code give false.
     */
    public boolean isPaid() {
        return tradeStatus == STATUS_PAID;
    }
}
