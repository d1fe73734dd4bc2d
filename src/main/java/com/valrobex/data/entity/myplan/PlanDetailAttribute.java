/*
 * ORMLite entity stored in table "Attribute", unlike the Attribute class, whose table is
 * "OfferAttribute". Gson fills its name and parameter list from JSON, and the msisdn column ties a
 * row to a subscriber number.
 */
package com.valrobex.data.entity.myplan;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable(tableName = "Attribute")
public class PlanDetailAttribute {
    /**
     * Public as well as reachable through accessors. The database generates it on insert.
     */
    @DatabaseField(generatedId = true, columnName = "attributeId")
    public long attributeId;

    @DatabaseField
    @SerializedName("name")
    private String name;

    /**
     * This field is not a database column, so rows read back have it null. Only JSON parsing or
     * the setter fills it.
     */
    @SerializedName("parameters")
    private ArrayList<PlanDetailParameter> planDetailParameters;

    @DatabaseField(columnName = "msisdn")
    private long msisdn;

    //persistence
    public PlanDetailAttribute() {
    }

    public long getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(long attributeId) {
        this.attributeId = attributeId;
    }

    public long getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(long msisdn) {
        this.msisdn = msisdn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored ArrayList itself, typed as Collection, so a caller that modifies the
     * result changes this object's list.
     */
    public Collection<PlanDetailParameter> getPlanDetailParameters() {
        return planDetailParameters;
    }

    public void setPlanDetailParameters(ArrayList<PlanDetailParameter> planDetailParameters) {
        this.planDetailParameters = planDetailParameters;
    }

    public PlanDetailAttribute(String name, ArrayList<PlanDetailParameter> planDetailParameters, long plan_id, long msisdn, long attributeId) {
        this.name = name;
        this.planDetailParameters = planDetailParameters;
        this.msisdn = msisdn;
        this.attributeId = attributeId;
    }
}
