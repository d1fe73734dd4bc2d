/*
 * Gson-mapped wrapper whose single field receives the JSON "balance" object as a BalanceGroup; the
 * constructors and accessors only set or return that reference.
 */
package com.accenture.meutim.model.balance;

import com.google.gson.annotations.SerializedName;

public class Balance {

    @SerializedName("balance")
    public BalanceGroup balanceGroup;

    public Balance() {}

    public BalanceGroup getBalanceGroup() {
        return balanceGroup;
    }

    public void setBalanceGroup(BalanceGroup balanceGroup) {
        this.balanceGroup = balanceGroup;
    }

    public Balance(BalanceGroup balanceGroup) {
        this.balanceGroup = balanceGroup;
    }
}
