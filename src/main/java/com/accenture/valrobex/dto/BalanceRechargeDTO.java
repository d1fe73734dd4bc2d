/*
 * Keeps only the first recharge of the list, or null when the list is null or empty. getRecharge
 * then stores and returns a new empty Recharge, so it never returns null.
 */
package com.accenture.valrobex.dto;

import com.accenture.meutim.model.balance.Recharge;

import java.util.List;

public class BalanceRechargeDTO {

    public Recharge recharge;

    public BalanceRechargeDTO(List<Recharge> rechargeList) {
        if (rechargeList != null && rechargeList.size() > 0) {
            this.recharge = rechargeList.get(0);
        } else {
            this.recharge = null;
        }
    }

    public BalanceRechargeDTO() {
        // no implementation needed
    }

    public Recharge getRecharge() {
        if (recharge == null) {
            recharge = new Recharge();
        }
        return recharge;
    }
}
