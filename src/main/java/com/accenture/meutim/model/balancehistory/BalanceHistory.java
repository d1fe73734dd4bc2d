/*
 * Represents one page of balance history. Gson fills protocol, records and _metadata from JSON,
 * while ORMLite stores the row in the balancehistory table. metaData is a required foreign
 * reference there, and the records list has no column, so this table does not hold it. A second
 * constructor builds the same shape from a list of Traffic objects by converting each one into a
 * Records.
 */
package com.accenture.meutim.model.balancehistory;

import com.accenture.meutim.model.BaseModel;
import com.accenture.valrobex.model.v3.balancehistory.Traffic;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "balancehistory")
public class BalanceHistory extends BaseModel {

    @DatabaseField
    @SerializedName("protocol")
    public String protocol;

    @SerializedName("records")
    public List<Records> records;

    /**
     * canBeNull = false means metaData must be non-null when the row is saved; foreignAutoRefresh
     * loads its fields whenever this row is read.
     */
    @SerializedName("_metadata")
    @DatabaseField(canBeNull = false, foreign = true, foreignAutoRefresh = true)
    public MetaData metaData;

    public BalanceHistory() {}

    public MetaData getMetaData() {
        return metaData;
    }

    public String getProtocol() {
        return protocol;
    }

    public List<Records> getRecords() {
        return records;
    }

    /**
     * True only for a non-null list of size zero; null records count as not empty.
     */
    public boolean isEmpty() {
        return getRecords() != null && getRecords().size() == 0;
    }

    public void setMetaData(MetaData metaData) {
        this.metaData = metaData;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setRecords(ArrayList<Records> records) {
        this.records = records;
    }

    public BalanceHistory(MetaData metaData, ArrayList<Records> records, String protocol) {
        this.metaData = metaData;
        this.records = records;
        this.protocol = protocol;
    }

    /**
     * metaData gets a new MetaData whose nextOffset is null. A null trafficList leaves records
     * null, so isEmpty then returns false, and protocol stays null.
     */
    public BalanceHistory(List<Traffic> trafficList) {
        this.metaData = new MetaData();

        if(trafficList != null) {
            this.records = new ArrayList<>();
            for(Traffic traffic: trafficList) {
                this.records.add(new Records(traffic));
            }
        }

    }
}
