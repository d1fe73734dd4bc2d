/*
 * Describes one named group of services that Gson reads from JSON, with minimum and maximum
 * cardinality kept as strings. The getters and setters store and return values without validation.
 */
package com.valrobex.data.entity.changeplan.eligibility;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupsItem {

    /**
     * Both cardinalities are strings, so comparing them as numbers needs parsing first. Nothing
     * here checks that the minimum does not exceed the maximum.
     */
    @SerializedName("maxCardinality")
    private String maxCardinality;

    @SerializedName("minCardinality")
    private String minCardinality;

    @SerializedName("name")
    private String name;

    @SerializedName("services")
    private List<ServicesItem> services;

    public String getMaxCardinality() {
        return maxCardinality;
    }

    public String getMinCardinality() {
        return minCardinality;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object.
     */
    public List<ServicesItem> getServices() {
        return services;
    }

    public void setMaxCardinality(String maxCardinality) {
        this.maxCardinality = maxCardinality;
    }

    public void setMinCardinality(String minCardinality) {
        this.minCardinality = minCardinality;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServices(List<ServicesItem> services) {
        this.services = services;
    }
}
