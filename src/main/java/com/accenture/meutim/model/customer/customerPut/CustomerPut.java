package com.accenture.meutim.model.customer.customerPut;

import com.google.gson.annotations.SerializedName;

/**
 * The body of the PUT of v2/customer/accountData: the customer's changed data. Written from its
 * callers, with the keys of the account-data answer (CustomerAccount).
 */
public class CustomerPut {
    @SerializedName("customer") private CustomerInfo customerInfo;

    public CustomerInfo getCustomerInfo() { return customerInfo; }
    public void setCustomerInfo(CustomerInfo customerInfo) { this.customerInfo = customerInfo; }
}
