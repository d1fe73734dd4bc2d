/*
 * Holds a protocol number, which is valid when it is neither null nor empty according to
 * TextUtils.isEmpty.
 */
package com.valrobex.model.accountdata.domain;

import android.text.TextUtils;

public class AccountAddressProtocolDomain {

    private String number;

    public String getNumber() {
        return number;
    }

    public boolean isValidDomain() {
        return !TextUtils.isEmpty(number);
    }

    public void setNumber(final String number) {
        this.number = number;
    }
}
