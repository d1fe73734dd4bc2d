package com.lanlevio.module.data.model.billingprofileput;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The answer to a billing profile update: the protocol number of the change.
 */
public class ResponseBillingProfilePut implements Serializable {

    @Expose
    @SerializedName("protocol")
    private String protocol;

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
}
