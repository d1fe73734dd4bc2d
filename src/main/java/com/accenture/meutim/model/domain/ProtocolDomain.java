/*
 * Wraps a protocol code: getProtocol returns it, or an empty string when the code is null or
 * empty.
 */
package com.accenture.meutim.model.domain;

public class ProtocolDomain {

    private String code;

    public ProtocolDomain(String code) {
        this.code = code;
    }

    private boolean hasProtocol() {
        return code != null && !code.equals("");
    }

    public String getProtocol() {
        if (hasProtocol()) return code;
        return "";
    }
}
