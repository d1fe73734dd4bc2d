/*
 * Serializable set of direct-debit bank details (bank, agency, account and operation codes), each
 * stored as a string exactly as given, with no format or length check.
 */
package com.valrobex.model.changeplan.domain.orderpost;

import java.io.Serializable;

/**
 * Reached through OrderBillingProfileDomain's directDebit field; every field starts null and stays
 * null until its setter runs.
 */
public class DirectDebitDomain implements Serializable{

    private String accountNumber;
    private String agencyCode;
    private String bankCode;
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
