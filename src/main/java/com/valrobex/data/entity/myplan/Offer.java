package com.valrobex.data.entity.myplan;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

/**
 * One offer of the customer's plan, stored under the line's msisdn; its attributes come from JSON
 * and are stored apart as Attribute rows (written from its callers: OfferStore, OfferDTO).
 */
@DatabaseTable(tableName = "Offer")
public class Offer {

    @DatabaseField(generatedId = true)
    private long id;

    @DatabaseField(columnName = "msisdn")
    private long msisdn;

    @SerializedName("name")
    @DatabaseField
    private String name;

    @SerializedName("description")
    @DatabaseField
    private String description;

    @SerializedName("attributes")
    private List<Attribute> attributes;

    public long getId() {
        return id;
    }

    public void setMsisdn(long msisdn) {
        this.msisdn = msisdn;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public List<Attribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<Attribute> attributes) {
        this.attributes = attributes;
    }
}
