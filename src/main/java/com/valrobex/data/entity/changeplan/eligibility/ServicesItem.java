package com.valrobex.data.entity.changeplan.eligibility;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** One service of a service group in the eligibility answer (written from its caller EligibilityDomainMapper). */
public class ServicesItem implements Serializable {

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private Price price;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Price getPrice() {
        return price;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Price price) {
        this.price = price;
    }
}
