package com.accenture.meutim.UnitedArch.businesslayer.bo;

import java.util.List;

/**
 * Groups one special credit's code, balance, detail and entries; every field is null until its
 * setter runs.
 */
public class VelraRaBusinessObject {

    private String code;
    private CreditBalance balance;
    private CreditDetail creditDetail;
    private List<CreditEntry> entries;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public CreditBalance getBalance() {
        return balance;
    }

    public void setBalance(CreditBalance balance) {
        this.balance = balance;
    }

    public CreditDetail getCreditDetail() {
        return creditDetail;
    }

    public void setCreditDetail(CreditDetail creditDetail) {
        this.creditDetail = creditDetail;
    }

    public List<CreditEntry> getEntries() {
        return entries;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through here.
     */
    public void setEntries(List<CreditEntry> entries) {
        this.entries = entries;
    }
}
