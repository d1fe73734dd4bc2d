/*
 * Holds bank debit details as four strings that Gson maps to JSON keys. The class is also
 * Serializable for Java serialization.
 */
package com.valrobex.data.entity.changeplan.orderpost;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DirectDebit implements Serializable {

    /**
     * Keeping these codes as strings rather than numbers preserves leading zeros and avoids
     * overflow on long account numbers. No length or digit format is checked here.
     */
    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("agencyCode")
    private String agencyCode;

    @SerializedName("bankCode")
    private String bankCode;

    @SerializedName("operationCode")
    private String operationCode;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAgencyCode() {
        return agencyCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAgencyCode(String agencyCode) {
        this.agencyCode = agencyCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }
}
