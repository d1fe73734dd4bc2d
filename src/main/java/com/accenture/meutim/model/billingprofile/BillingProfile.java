/*
 * Top-level billing profile model that Gson fills from a JSON object with "data" and "contract"
 * keys, mapped to the two private fields; the accessors and the two constructors only read or
 * assign them, with no copying or validation.
 */
package com.accenture.meutim.model.billingprofile;

import com.accenture.meutim.model.BaseModel;
import com.accenture.meutim.model.billingprofile.contract.Contract;
import com.accenture.meutim.model.billingprofile.data.DataBillingProfile;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillingProfile extends BaseModel implements Serializable {
    @SerializedName(value = "data")
    private DataBillingProfile dataProfile;

    @SerializedName(value = "contract")
    private Contract contract;

    /**
     * Gson can build instances through this no-argument constructor, and both fields start null
     * until set or deserialized.
     */
    public BillingProfile() {

    }

    public Contract getContract() {
        return contract;
    }

    public DataBillingProfile getDataProfile() {
        return dataProfile;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public void setDataProfile(DataBillingProfile dataProfile) {
        this.dataProfile = dataProfile;
    }

    public BillingProfile(DataBillingProfile dataProfile, Contract contract) {
        this.dataProfile = dataProfile;
        this.contract = contract;
    }
}
