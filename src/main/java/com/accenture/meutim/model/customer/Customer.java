package com.accenture.meutim.model.customer;

import com.google.gson.annotations.SerializedName;

/** A customer record as the customer service answers it: its customer info (written from its callers). */
public class Customer {

    @SerializedName("customer-info")
    private CustomerInfo customerInfo;

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }
}
