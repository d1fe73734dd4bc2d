/*
 * Wraps a ContractBillingProfilePut under the JSON key "billing-profile", forming the "contract"
 * part of the update request body.
 */
package com.accenture.meutim.model.billingprofile.billingprofileput.contract;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "ContractPut")
public class ContractPut {
    @SerializedName(value = "billing-profile")
    private ContractBillingProfilePut contractBillingProfilePut;

    /**
     * Leaves the wrapped profile null until it is set through the setter or the other constructor.
     */
    public ContractPut() {

    }

    public ContractBillingProfilePut getContractBillingProfilePut() {
        return contractBillingProfilePut;
    }

    public void setContractBillingProfilePut(ContractBillingProfilePut contractBillingProfilePut) {
        this.contractBillingProfilePut = contractBillingProfilePut;
    }

    public ContractPut(ContractBillingProfilePut contractBillingProfilePut) {
        this.contractBillingProfilePut = contractBillingProfilePut;
    }
}
