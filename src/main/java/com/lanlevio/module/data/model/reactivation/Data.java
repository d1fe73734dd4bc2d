package com.lanlevio.module.data.model.reactivation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The "data" object of the reactivation eligibility answer: the customer's eligibility (written from ReactivationData, its caller). */
public class Data implements Serializable {

    @SerializedName("customer-data")
    private CustomerData customerData;

    public CustomerData getCustomerData() {
        return customerData;
    }
}
