/*
 * Describes how a customer's bill is structured: a type string and a nested
 * CustomerCycleSpecification, both filled by Gson from matching JSON keys.
 */
package com.lanlevio.module.data.model.authentication.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerBillStructure {

    @Expose
    @SerializedName("cycleSpecification")
    private CustomerCycleSpecification cycleSpecification;

    @Expose
    @SerializedName("type")
    private String type;

    public CustomerCycleSpecification getCycleSpecification() {
        return cycleSpecification;
    }

    public void setCycleSpecification(CustomerCycleSpecification cycleSpecification) {
        this.cycleSpecification = cycleSpecification;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CustomerBillStructure() {

    }
}
