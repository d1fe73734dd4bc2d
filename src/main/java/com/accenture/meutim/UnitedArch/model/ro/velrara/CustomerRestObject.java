/*
 * Gson-mapped customer record holding credit and msisdn as raw strings bound to JSON keys of the
 * same names; nothing here parses or validates them.
 */
package com.accenture.meutim.UnitedArch.model.ro.velrara;

import com.google.gson.annotations.SerializedName;

public class CustomerRestObject {

    /**
     * Kept as a String, so any numeric use must parse it first.
     */
    @SerializedName("credit")
    private String credit;

    @SerializedName("msisdn")
    private String msisdn;

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
