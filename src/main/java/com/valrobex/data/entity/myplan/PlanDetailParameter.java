package com.valrobex.data.entity.myplan;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One parameter (name and value) of a plan-detail attribute, stored under the attribute's id and
 * the line's msisdn (written from its callers: PlanDetailAttribute, PlanStore, PlanDTO).
 */
@DatabaseTable(tableName = "PlanDetailParameter")
public class PlanDetailParameter {

    @DatabaseField(generatedId = true)
    private long id;

    @DatabaseField(columnName = "attribute_id")
    private long attribute_id;

    @DatabaseField(columnName = "msisdn")
    private long msisdn;

    @SerializedName("name")
    @DatabaseField
    private String name;

    @SerializedName("value")
    @DatabaseField
    private String value;

    public PlanDetailParameter() {
    }

    public void setAttribute_id(long attribute_id) {
        this.attribute_id = attribute_id;
    }

    public void setMsisdn(long msisdn) {
        this.msisdn = msisdn;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
