/*
 * One page of balance-history traffic records as mapped from JSON by Gson and stored by ORMLite in
 * the "TrafficResult" table. Only paginationId and numberOfElements are database columns; the
 * traffics list is filled from JSON but has no column in this table.
 */
package com.accenture.meutim.model.v3.balancehistory;

import com.accenture.valrobex.model.v3.balancehistory.Traffic;
import com.accenture.meutim.model.BaseModel;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;

@DatabaseTable(tableName = "TrafficResult")
public class TrafficResult extends BaseModel {

    @SerializedName("paginationId")
    @DatabaseField
    public String paginationId;

    @SerializedName("numberOfElements")
    @DatabaseField
    public String numberOfElements;

    @SerializedName("traffics")
    public ArrayList<Traffic> traffics;

    /**
     * Empty constructor that ORMLite needs to create rows, and that Gson can also use.
     */
    public TrafficResult() {

    }

    public TrafficResult(String paginationId, String numberOfElements, ArrayList<Traffic> traffics) {
        this.paginationId = paginationId;
        this.numberOfElements = numberOfElements;
        this.traffics = traffics;
    }

    public String getNumberOfElements() {
        return numberOfElements;
    }

    public String getPaginationId() {
        return paginationId;
    }

    public ArrayList<Traffic> getTraffics() {
        return traffics;
    }

    /**
     * True only when the list exists and has no items; a null list gives false.
     */
    public boolean isEmpty() {
        return getTraffics() != null && getTraffics().size() == 0;
    }

    public void setNumberOfElements(String numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public void setPaginationId(String paginationId) {
        this.paginationId = paginationId;
    }

    public void setTraffics(ArrayList<Traffic> traffics) {
        this.traffics = traffics;
    }
}
