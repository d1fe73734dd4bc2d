/*
 * Holds a bill cycle with its due and cutoff days as strings, read from the JSON keys billCycle,
 * dueDay and cutoffDay and stored in the ProfileUserBillingProfileBillDate table.
 */
package com.accenture.meutim.model.profile;

import com.accenture.meutim.model.BaseModel;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable( tableName = "ProfileUserBillingProfileBillDate" )
public class ProfileUserBillingProfileBillDate extends BaseModel implements Serializable
{
    @SerializedName( "billCycle" )
    @DatabaseField()
    private String billCycle;

    /**
     * The days are kept as strings exactly as received, so any numeric comparison needs parsing by
     * the caller.
     */
    @SerializedName( "dueDay" )
    @DatabaseField()
    private String dueDay;

    @SerializedName( "cutoffDay" )
    @DatabaseField()
    private String cutoffDay;


    public String getDueDay()
    {
        return dueDay;
    }

    public void setDueDay(String dueDay)
    {
        this.dueDay = dueDay;
    }

    public String getBillCycle()
    {
        return billCycle;
    }

    public void setBillCycle(String billCycle)
    {
        this.billCycle = billCycle;
    }

    public String getCutoffDay()
    {
        return cutoffDay;
    }

    public void setCutoffDay(String cutoffDay)
    {
        this.cutoffDay = cutoffDay;
    }
}
