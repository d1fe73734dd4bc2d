/*
 * Billing profile row used both by Gson and by OrmLite. Gson reads the cutoff date from the
 * "reference-cutoff-billing-date" key. OrmLite assigns billingProfileDataId when the row is
 * inserted and stores msisdn in the "msisdn" column. The date getter never returns null: it turns
 * a missing date into "" and keeps that value in the object.
 */
package com.accenture.valrobex.UnitedArch.model.ro.datamyusage;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "ROBillingProfileData")
public class ROBillingProfileData {

    @DatabaseField(generatedId = true)
    private    long     billingProfileDataId;

    @DatabaseField(columnName = "msisdn")
    private    long     msisdn;

    @SerializedName("reference-cutoff-billing-date")
    @DatabaseField
    private    String   referenceCustoffBillingDate;

    /**
     * OrmLite needs this no-argument constructor to build rows read from the table.
     */
    public ROBillingProfileData() {

    }

    public ROBillingProfileData(String referenceCustoffBillingDate) {
        this.referenceCustoffBillingDate = referenceCustoffBillingDate;
    }

    public long getBillingProfileDataId() {
        return billingProfileDataId;
    }

    public long getMsisdn() {
        return msisdn;
    }

    public String getReferenceCustoffBillingDate() {
        // Unlike the other getters, this one writes to the field, so a saved object with no date
        // is later stored with "" rather than null.
        if(this.referenceCustoffBillingDate == null){
            this.referenceCustoffBillingDate = "";
        }
        return referenceCustoffBillingDate;
    }

    public void setBillingProfileDataId(long billingProfileDataId) {
        this.billingProfileDataId = billingProfileDataId;
    }

    public void setMsisdn(long msisdn) {
        this.msisdn = msisdn;
    }

    public void setReferenceCustoffBillingDate(String referenceCustoffBillingDate) {
        this.referenceCustoffBillingDate = referenceCustoffBillingDate;
    }
}
