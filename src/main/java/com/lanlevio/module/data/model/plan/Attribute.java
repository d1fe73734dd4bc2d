/*
 * A named group of plan parameters, parsed from JSON and stored as a row of the ORMLite table
 * Attribute.
 */
package com.lanlevio.module.data.model.plan;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable(tableName ="Attribute")
public class Attribute {

    /**
     * With generatedId, ORMLite has the database assign this value when a row is created.
     */
    @DatabaseField(columnName = "attributeId", generatedId = true)
    public long attributeId;
    @SerializedName("name")
    @DatabaseField
    private String name;

    @DatabaseField(columnName = "msisdn")
    private long msisdn;


    /**
     * This is not a DatabaseField, so the parameters are never saved or loaded with this row;
     * after a database read the list stays null until it is set.
     */
    @SerializedName("parameters")
    private ArrayList<Parameter> parameters;


    public Attribute() {
    }

    public Attribute(String name, ArrayList<Parameter> parameters, long plan_id, long msisdn, long attributeId) {
        this.name = name;
        this.parameters = parameters;
        this.msisdn = msisdn;
        this.attributeId = attributeId;
    }

    public long getAttributeId() {
        return attributeId;
    }

    public long getMsisdn() {
        return msisdn;
    }

    /**
     * This can return null, because no empty-string default is applied here, unlike
     * Parameter.getName.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the stored list, which may be null; Plan's filter methods check for null before
     * using it.
     */
    public Collection<Parameter> getParameters() {
        return parameters;
    }

    public void setAttributeId(long attributeId) {
        this.attributeId = attributeId;
    }

    public void setMsisdn(long msisdn) {
        this.msisdn = msisdn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParameters(ArrayList<Parameter> parameters) {
        this.parameters = parameters;
    }
}
