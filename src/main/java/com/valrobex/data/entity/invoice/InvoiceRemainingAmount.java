/*
 * ORMLite entity for the table "invoiceRemainingAmount". It stores a value and unit string parsed
 * by Gson, a database-generated row key and the subscriber's msisdn.
 */
package com.valrobex.data.entity.invoice;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "invoiceRemainingAmount")
public class InvoiceRemainingAmount {

    @SerializedName("value")
    @DatabaseField
    private String value;

    @SerializedName("unit")
    @DatabaseField
    private String unit;

    /**
     * The database assigns this key on insert, so each saved amount gets its own row instead of
     * overwriting an earlier one.
     */
    @DatabaseField(columnName = "remainingAmountId", generatedId = true)
    private long remainingID;

    /**
     * A plain long column with no uniqueness flag, so several rows may share one msisdn; any
     * leading zeros of the number are lost.
     */
    @DatabaseField(columnName = "msisdn")
    private long msisdn;

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public long getRemainingID() {
        return remainingID;
    }

    public long getMsisdn() {
        return msisdn;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setRemainingID(long remainingID) {
        this.remainingID = remainingID;
    }

    public void setMsisdn(long msisdn) {
        this.msisdn = msisdn;
    }
}
