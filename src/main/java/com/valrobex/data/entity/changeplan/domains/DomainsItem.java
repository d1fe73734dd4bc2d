package com.valrobex.data.entity.changeplan.domains;

import com.google.gson.annotations.SerializedName;

/** One value of a change-plan domain list: its type, value and label (written from its caller DomainsMapper). */
public class DomainsItem {

    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private String value;

    @SerializedName("label")
    private String label;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
