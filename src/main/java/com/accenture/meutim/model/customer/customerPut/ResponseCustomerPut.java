package com.accenture.meutim.model.customer.customerPut;

import com.google.gson.annotations.SerializedName;

/** The answer of the PUT of v2/customer/accountData: the protocol of the change, when made. */
public class ResponseCustomerPut {
    @SerializedName("protocol") private String protocol;

    public String getProtocol() { return protocol; }
}
