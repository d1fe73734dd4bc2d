/*
 * Holds one benefit entry that Gson reads from JSON, with each field bound to the key named in its
 * SerializedName annotation. All three values stay as plain strings, with no parsing or checks.
 */
package com.valrobex.data.entity.changeplan.eligibility;

import com.google.gson.annotations.SerializedName;

public class BenefitsItem {

    @SerializedName("benefitType")
    private String benefitType;

    @SerializedName("description")
    private String description;

    /**
     * Quantity is kept as text, so any numeric use must parse it and handle null or non-numeric
     * values.
     */
    @SerializedName("quantity")
    private String quantity;

    public String getBenefitType() {
        return benefitType;
    }

    public String getDescription() {
        return description;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setBenefitType(String benefitType) {
        this.benefitType = benefitType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
