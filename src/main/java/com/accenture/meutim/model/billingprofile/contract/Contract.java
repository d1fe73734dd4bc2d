/*
 * Wraps the contract's billing profile under the JSON key "billing-profile", which is the
 * "contract" part of BillingProfile.
 */
package com.accenture.meutim.model.billingprofile.contract;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Contract implements Serializable {
    @SerializedName(value = "billing-profile")
    private ContractBillingProfile contractBillingProfile;

    /**
     * Starts with an empty ContractBillingProfile so getContractBillingProfile is non-null on a
     * fresh object; the other constructor and the setter can still store null.
     */
    public Contract() {
        contractBillingProfile = new ContractBillingProfile();
    }

    public ContractBillingProfile getContractBillingProfile() {
        return contractBillingProfile;
    }

    public void setContractBillingProfile(ContractBillingProfile contractBillingProfile) {
        this.contractBillingProfile = contractBillingProfile;
    }

    public Contract(ContractBillingProfile contractBillingProfile) {
        this.contractBillingProfile = contractBillingProfile;
    }


}
