/*
 * Gson model for a balance summary: the JSON array balance fills balanceBasicItems, with msisdn
 * carried alongside. Neither id nor msisdn has a SerializedName, so Gson matches them by field
 * name; id has no accessors here.
 */
package com.valrobex.data.entity.balancesummary;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BalanceBasicEntity {

    @SerializedName("balance")
    private List<BalanceBasicItemEntity> balanceBasicItems;
    private Long id;
    private Long msisdn;

    public List<BalanceBasicItemEntity> getBalanceBasicItems() {
        return balanceBasicItems;
    }

    public Long getMsisdn() {
        return msisdn;
    }

    public void setBalanceBasicItems(List<BalanceBasicItemEntity> balanceBasicItems) {
        this.balanceBasicItems = balanceBasicItems;
    }

    public void setMsisdn(Long msisdn) {
        this.msisdn = msisdn;
    }
}
