package com.lanlevio.module.data.model.billingprofileput;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The bank account of a billing-profile change to automatic debit (written from its callers). */
public class BankPut implements Serializable {

    @SerializedName("agency")
    private String agency;

    @SerializedName("account-number")
    private String accountNumber;

    @SerializedName("operation-code")
    private String operationCode;

    @SerializedName("id")
    private String id;

    public BankPut() {
    }

    public BankPut(String agency, String accountNumber, String operationCode, String id) {
        this.agency = agency;
        this.accountNumber = accountNumber;
        this.operationCode = operationCode;
        this.id = id;
    }

    public String getAgency() {
        return agency;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
