/*
 * Holds a billing profile's due day, bill cycle and cutoff day as strings. Gson fills them from
 * the JSON keys of the same names, and ORMLite stores them in the ProfileBillDate table, where
 * ProfileBillingProfile refers to the row as a foreign object.
 */
package com.lanlevio.module.data.model.authentication.profile;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanlevio.module.shared.base.e;

import java.io.Serializable;

@DatabaseTable(tableName = "ProfileBillDate")
public class ProfileBillDate extends e implements Serializable {
    /**
     * Kept as the string exactly as received; no parsing into a number happens here.
     */
    @SerializedName("dueDay")
    @DatabaseField
    private String dueDay;

    @SerializedName("billCycle")
    @DatabaseField
    private String billCycle;

    @SerializedName("cutoffDay")
    @DatabaseField
    private String cutoffDay;


    public String getDueDay() {
        return dueDay;
    }

    public void setDueDay(String dueDay) {
        this.dueDay = dueDay;
    }

    public String getBillCycle() {
        return billCycle;
    }

    public void setBillCycle(String billCycle) {
        this.billCycle = billCycle;
    }

    public String getCutoffDay() {
        return cutoffDay;
    }

    public void setCutoffDay(String cutoffDay) {
        this.cutoffDay = cutoffDay;
    }
}
