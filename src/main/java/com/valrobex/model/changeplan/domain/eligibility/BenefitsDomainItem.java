/*
 * Holds one benefit as three plain strings: a type, a description and a quantity. The quantity is
 * kept as text and is never parsed. Nothing here validates any of the values.
 */
package com.valrobex.model.changeplan.domain.eligibility;

import java.io.Serializable;

public class BenefitsDomainItem implements Serializable {

    private String benefitType;

    private String description;

    /**
     * Stored as a String, so a caller that needs a number must parse it and handle text that is
     * not numeric.
     */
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

    public void setBenefitType(final String benefitType) {
        this.benefitType = benefitType;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setQuantity(final String quantity) {
        this.quantity = quantity;
    }
}
