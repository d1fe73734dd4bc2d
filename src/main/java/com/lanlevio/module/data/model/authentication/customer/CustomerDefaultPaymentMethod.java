package com.lanlevio.module.data.model.authentication.customer;

import com.google.gson.annotations.SerializedName;

/**
 * The default payment method of a billing account; type is the payment type id.
 */
public class CustomerDefaultPaymentMethod {

    @SerializedName("type")
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
