/*
 * Holds a recharge amount and validity date read from JSON and stored in the BalanceRecharge
 * table. msisdn is the primary key, so that table keeps at most one row for each msisdn. nowTime
 * is stored but has no JSON name annotation.
 */
package com.accenture.meutim.model.balance;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "BalanceRecharge")
public class Recharge {

    @DatabaseField
    @SerializedName("recharge")
    public String recharge;

    @DatabaseField
    @SerializedName("validity-date")
    public String validityDate;

    @DatabaseField
    private String nowTime;

    @DatabaseField(columnName = "msisdn", id = true)
    private long msisdn;

    public Recharge() {}

    public long getMsisdn() {
        return msisdn;
    }

    public String getNowTime() {
        return nowTime;
    }

    /**
     * "12.50" becomes "R$12,50"; every dot is turned into a comma. A null amount gives "" rather
     * than a bare "R$".
     */
    public String getRechargeValue() {
        return recharge == null? "" : "R$" + recharge.replace(".", ",");
    }

    /**
     * A null date is replaced by "" in the field itself, so the first read changes the object.
     */
    public String getValidityDate() {
        if(validityDate == null) {
            validityDate = "";
        }
        return this.validityDate;
    }

    public void setMsisdn(long msisdn) {
        this.msisdn = msisdn;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setRechargeValue(String recharge) {
        this.recharge = recharge;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }
}
