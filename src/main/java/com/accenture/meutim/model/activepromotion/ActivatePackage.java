package com.accenture.meutim.model.activepromotion;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its caller (PackagesFragment): the answer to the hire of a renew or upsell package
 * (ApiService.hirePackage), posted on the event bus: its protocol number, or the failure code that
 * tells why the package was not hired.
 */
public class ActivatePackage {

    public static final String INSUFFICIENT_FUNDS = "INSUFFICIENT_FUNDS";
    public static final String REQUEST_IN_PROGRESS = "REQUEST_IN_PROGRESS";

    @SerializedName("failure-code")
    private String failureCode;

    @SerializedName("protocol")
    private String protocol;

    public String getFailureCode() {
        return failureCode;
    }

    public String getProtocol() {
        return protocol;
    }
}
