/*
 * Serializable billing profile for an order, holding a billing address, bill type, due date,
 * email, payment method and optional direct-debit details. A Gson SerializedName annotation sets
 * the JSON key of the address field, so its Java name and wire name differ.
 */
package com.valrobex.model.changeplan.domain.orderpost;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderBillingProfileDomain implements Serializable{

    /**
     * Gson reads and writes this field under the key "address"; renaming the Java field leaves the
     * JSON unchanged, while editing the annotation changes the payload key.
     */
    @SerializedName("address")
    private AddressBillingProfileDomain addressBillingProfile;
    private String billType;
    /**
     * Stays null unless set; no code here ties it to the paymentMethod value, so any consistency
     * between the two is up to the caller.
     */
    private DirectDebitDomain directDebit;
    /**
     * Held as plain text; it is never parsed or checked as a date here.
     */
    private String dueDate;
    private String email;
    private String paymentMethod;

    public AddressBillingProfileDomain getAddressBillingProfile() {
        return addressBillingProfile;
    }

    public String getBillType() {
        return billType;
    }

    public DirectDebitDomain getDirectDebit() {
        return directDebit;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getEmail() {
        return email;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setAddressBillingProfile(AddressBillingProfileDomain addressBillingProfile) {
        this.addressBillingProfile = addressBillingProfile;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setDirectDebit(DirectDebitDomain directDebit) {
        this.directDebit = directDebit;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

}
