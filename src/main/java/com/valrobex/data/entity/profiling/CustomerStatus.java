package com.valrobex.data.entity.profiling;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The customer's status as the customer service sends it: its type id, type and description.
 */
@DatabaseTable(tableName = "CustomerStatus")
public class CustomerStatus {

    // CustomerResponse keeps its status as a foreign row (foreignAutoCreate), which needs an id.
    @DatabaseField(generatedId = true)
    private Long idKey;

    @SerializedName("typeId")
    @DatabaseField
    private String typeId;

    @SerializedName("type")
    @DatabaseField
    private String type;

    @SerializedName("description")
    @DatabaseField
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
