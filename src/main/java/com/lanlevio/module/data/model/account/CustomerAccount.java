/*
 * Wraps one CustomerAccountInfo for Gson, mapped from the JSON key "customer". The empty
 * constructor leaves it null until Gson or the setter fills it, and the other constructor sets it
 * at once.
 */
package com.lanlevio.module.data.model.account;

import com.google.gson.annotations.SerializedName;

public class CustomerAccount {

    @SerializedName("customer")
    private CustomerAccountInfo customerAccountInfo;

    public CustomerAccountInfo getCustomerAccountInfo() {
        return customerAccountInfo;
    }

    public void setCustomerAccountInfo(CustomerAccountInfo customerAccountInfo) {
        this.customerAccountInfo = customerAccountInfo;
    }

    public CustomerAccount() {
    }

    public CustomerAccount(CustomerAccountInfo customerAccountInfo) {
        this.customerAccountInfo = customerAccountInfo;
    }
}
