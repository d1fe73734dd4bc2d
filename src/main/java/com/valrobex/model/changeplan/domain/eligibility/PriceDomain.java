package com.valrobex.model.changeplan.domain.eligibility;

import android.text.TextUtils;
import java.io.Serializable;

/** A price; valid when it has an amount (written from its callers). */
public class PriceDomain implements Serializable {

    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isValidDomain() {
        return !TextUtils.isEmpty(amount);
    }
}
