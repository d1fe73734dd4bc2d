package com.valrobex.data.entity.changeplan.eligibility;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** A price of the eligibility answer (written from its caller EligibilityDomainMapper). */
public class Price implements Serializable {

    @SerializedName("amount")
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
