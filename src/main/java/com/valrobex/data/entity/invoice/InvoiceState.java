/*
 * ORMLite entity for the table "invoiceState". It holds a state's id and description as parsed by
 * Gson, plus a generated row key and an msisdn column.
 */
package com.valrobex.data.entity.invoice;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "invoiceState")
public class InvoiceState {

    @SerializedName("id")
    @DatabaseField
    private String id;

    @SerializedName("description")
    @DatabaseField
    private String description;

    @DatabaseField(columnName = "stateId", generatedId = true)
    private long stateId;

    /**
     * Has no uniqueness flag, so one msisdn may own several state rows.
     */
    @DatabaseField(columnName = "msisdn")
    private long msisdn;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public long getStateId() {
        return stateId;
    }

    public long getMsisdn() {
        return msisdn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStateId(long stateId) {
        this.stateId = stateId;
    }

    public void setMsisdn(long msisdn) {
        this.msisdn = msisdn;
    }
}
