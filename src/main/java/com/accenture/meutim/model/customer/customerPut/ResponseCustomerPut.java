package com.accenture.meutim.model.customer.customerPut;

import com.google.gson.annotations.SerializedName;

/** Answer to the account-data PUT: the protocol of the change request (written from its callers). */
public class ResponseCustomerPut {

    @SerializedName("protocol")
    private String protocol;

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
}
