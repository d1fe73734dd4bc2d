package com.accenture.meutim.model.services;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of v1/products/{serviceId}: "success" or another status, with the protocol of the
 * request. Written from its callers.
 */
public class ChangeServiceStatus {
    @SerializedName("protocol") private String protocol;
    @SerializedName("status") private String status;

    public String getProtocol() { return protocol; }
    public String getStatus() { return status; }
}
