/*
 * Holds the contract part of a billing profile, read by Gson from the billing-profile JSON key,
 * and exposes it through a getter and a setter.
 */
package com.lanlevio.module.data.model.billingprofile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Contract implements Serializable {

    @SerializedName("billing-profile")
    private ContractBillingProfile contractBillingProfile;

    /**
     * Starts with an empty ContractBillingProfile, so a contract built this way returns a non-null
     * profile until the setter replaces it.
     */
    public Contract () {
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
