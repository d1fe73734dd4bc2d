package com.valrobex.data.entity.myplan;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;

/**
 * The customer's plan, stored under the line's msisdn; its attributes come from JSON and are
 * stored apart as PlanDetailAttribute rows (written from its callers: PlanStore, PlanDTO).
 */
@DatabaseTable(tableName = "Plan")
public class Plan {

    @DatabaseField(generatedId = true)
    private long id;

    @DatabaseField(columnName = "msisdn")
    private long msisdn;

    @SerializedName("summary")
    @DatabaseField
    private String summary;

    @SerializedName("attributes")
    private ArrayList<PlanDetailAttribute> planDetailAttributes;

    public void setMsisdn(long msisdn) {
        this.msisdn = msisdn;
    }

    public String getSummary() {
        return summary;
    }

    public ArrayList<PlanDetailAttribute> getPlanDetailAttributes() {
        return planDetailAttributes;
    }

    public void setPlanDetailAttributes(ArrayList<PlanDetailAttribute> planDetailAttributes) {
        this.planDetailAttributes = planDetailAttributes;
    }
}
