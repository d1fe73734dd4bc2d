/*
 * Groups a billing profile's address, bill type, direct debit details and due date as Gson maps
 * them. It is Serializable for Java serialization, so its nested types must be serializable too.
 */
package com.valrobex.data.entity.changeplan.orderpost;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderBillingProfile implements Serializable {

    /**
     * The JSON key "address" is bound to this field despite the longer Java name, so renaming the
     * field keeps the key.
     */
    @SerializedName("address")
    private AddressBillingProfile addressBillingProfile;

    @SerializedName("billType")
    private String billType;

    @SerializedName("directDebit")
    private DirectDebit directDebit;

    /**
     * The due date stays a string and is never parsed or validated here, so its format is whatever
     * the caller supplies.
     */
    @SerializedName("dueDate")
    private String dueDate;

    public AddressBillingProfile getAddressBillingProfile() {
        return addressBillingProfile;
    }

    public String getBillType() {
        return billType;
    }

    public DirectDebit getDirectDebit() {
        return directDebit;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setAddressBillingProfile(AddressBillingProfile addressBillingProfile) {
        this.addressBillingProfile = addressBillingProfile;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setDirectDebit(DirectDebit directDebit) {
        this.directDebit = directDebit;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }
}
