/*
 * Immutable record of one payment protocol: its id, its name, the URL of its text and whether the
 * user has signed it.
 */
package com.bytedance.sdk.pai.model.pay;

/**
 * A payment protocol the user may have to sign.
 */
public class PAIProtocol {
    private final long protocolId;
    private final String protocolName;
    private final String protocolUrl;
    private final boolean signed;

    /**
     * signed is a snapshot taken at construction and does not change if the user signs later.
     */
    public PAIProtocol(long protocolId, String protocolName, String protocolUrl, boolean signed) {
        this.protocolId = protocolId;
        this.protocolName = protocolName;
        this.protocolUrl = protocolUrl;
        this.signed = signed;
    }

    public long getProtocolId() {
        return protocolId;
    }

    public String getProtocolName() {
        return protocolName;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public boolean isSigned() {
        return signed;
    }
}
