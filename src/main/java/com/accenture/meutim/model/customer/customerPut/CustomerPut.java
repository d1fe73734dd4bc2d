package com.accenture.meutim.model.customer.customerPut;

import com.accenture.meutim.model.customer.CustomerInfo;
import com.google.gson.annotations.SerializedName;

/** Body of the account-data PUT: the customer's changed data (written from its callers). */
public class CustomerPut {

    @SerializedName("customer-info")
    private CustomerInfo customerInfo;

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }
}
