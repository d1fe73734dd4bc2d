/*
 * Groups a string code, a Balance, a Loan and a list of Offering entries into one mutable bean.
 * Each getter returns exactly what its setter stored, and a field never set reads as null.
 */
package com.accenture.meutim.UnitedArch.businesslayer.bo;

import com.valrobex.network.feature.velrara.model.entity.Balance;
import com.valrobex.network.feature.velrara.model.entity.Loan;
import com.valrobex.network.feature.velrara.model.entity.Offering;

import java.util.List;

public class VelraRaBusinessObject {

    private String code;
    private Balance balance;
    /**
     * The Loan is exposed under the name creditDetail, so its accessors are getCreditDetail and
     * setCreditDetail rather than a loan-named pair.
     */
    private Loan creditDetail;
    private List<Offering> entries;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Balance getBalance() {
        return balance;
    }

    public void setBalance(Balance balance) {
        this.balance = balance;
    }

    public Loan getCreditDetail() {
        return creditDetail;
    }

    public void setCreditDetail(Loan creditDetail) {
        this.creditDetail = creditDetail;
    }

    public List<Offering> getEntries() {
        return entries;
    }

    public void setEntries(List<Offering> entries) {
        this.entries = entries;
    }
}
