/*
 * Wraps a ContractBillingProfilePut under the "billing-profile" key, which forms the "contract"
 * object inside BillingProfilePut. The no-argument constructor leaves that field null, so it has
 * to be set before the body is of any use.
 */
package com.lanlevio.module.data.model.billingprofileput;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "ContractPut")
public class ContractPut {

    @SerializedName("billing-profile")
    private ContractBillingProfilePut contractBillingProfilePut;

    public ContractBillingProfilePut getContractBillingProfilePut() {
        return contractBillingProfilePut;
    }

    public void setContractBillingProfilePut(ContractBillingProfilePut contractBillingProfilePut) {
        this.contractBillingProfilePut = contractBillingProfilePut;
    }

    public ContractPut(ContractBillingProfilePut contractBillingProfilePut) {
        this.contractBillingProfilePut = contractBillingProfilePut;
    }

    public ContractPut() {

    }

}
