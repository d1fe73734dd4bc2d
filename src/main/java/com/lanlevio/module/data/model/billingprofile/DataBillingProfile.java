/*
 * Wraps the list found under the "eligibility" JSON key. It has no ORMLite table of its own. The
 * no-argument constructor starts with an empty list, while the other constructor keeps whatever
 * list it is given, null included.
 */
package com.lanlevio.module.data.model.billingprofile;

import com.google.gson.annotations.SerializedName;

import com.accenture.meutim.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class DataBillingProfile extends BaseModel implements Serializable {

    @SerializedName("eligibility")
    private ArrayList<Eligibility> eligibility;

    public ArrayList<Eligibility> getEligibility() {
        return eligibility;
    }

    public void setEligibility(ArrayList<Eligibility> eligibility) {
        this.eligibility = eligibility;
    }

    public DataBillingProfile(ArrayList<Eligibility> eligibility) {
        this.eligibility = eligibility;
    }

    public DataBillingProfile() {
        this.eligibility = new ArrayList<>();
    }
}
