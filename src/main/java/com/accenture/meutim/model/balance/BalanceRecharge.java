/*
 * Gson wrapper that maps the JSON "balance" object into a Recharge, exposed through getRecharge.
 */
package com.accenture.meutim.model.balance;

import com.google.gson.annotations.SerializedName;

public class BalanceRecharge {

    @SerializedName("balance")
    public Recharge recharge;

    public BalanceRecharge() {}

    public Recharge getRecharge() {
        return recharge;
    }
}
