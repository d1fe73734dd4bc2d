/*
 * ORMLite entity stored in table "OfferAttribute", not "Attribute", which PlanDetailAttribute
 * uses. Gson fills its name and parameter list from JSON. The msisdn and offer_id columns tie each
 * row to a subscriber number and an offer.
 */
package com.valrobex.data.entity.myplan;

import com.google.gson.annotations.SerializedName;
import com.lanlevio.module.data.model.plan.Parameter;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable(tableName = "OfferAttribute")
public class Attribute {
    /**
     * The database assigns this key on insert, under the column name "attributeId".
     */
    @DatabaseField(generatedId = true, columnName = "attributeId")
    private long attributeId;

    @DatabaseField
    @SerializedName("name")
    private String name;

    @SerializedName("parameters")
    private List<Parameter> parameters;

    @DatabaseField(columnName = "msisdn")
    private long msisdn;

    @DatabaseField(columnName = "offer_id")
    private long offerId;

    //persistence
    public Attribute() {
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

    public long getOfferId() {
        return offerId;
    }

    public void setOfferId(long offerId) {
        this.offerId = offerId;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public void setParameters(List<Parameter> parameters) {
        this.parameters = parameters;
    }

    /**
     * Assigns every field, including the generated key, in the order name, parameters, msisdn,
     * attributeId, offerId.
     */
    public Attribute(String name, List<Parameter> parameters, long msisdn, long attributeId, long offerId) {
        this.name = name;
        this.parameters = parameters;
        this.msisdn = msisdn;
        this.attributeId = attributeId;
        this.offerId = offerId;
    }
}
