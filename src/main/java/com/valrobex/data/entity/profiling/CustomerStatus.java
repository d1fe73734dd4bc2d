package com.valrobex.data.entity.profiling;

import com.google.gson.annotations.SerializedName;

/**
 * The customer's status as the customer service sends it: its type id, type and description.
 */
public class CustomerStatus {

    @SerializedName("typeId")
    private String typeId;

    @SerializedName("type")
    private String type;

    @SerializedName("description")
    private String description;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
