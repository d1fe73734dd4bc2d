/*
 * Wraps an Optin's option string for JSON under the key "option"; its only constructor copies the
 * value from an Optin, which must not be null.
 */
package com.valrobex.data.entity.accountinterests;

import com.accenture.valrobex.UnitedArch.businesslayer.bo.Optin;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OptinRestObject {
    @SerializedName("option")
    @Expose
    private String option;

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }
    public OptinRestObject(Optin source){
        this.option = source.getOption();
    }
}
