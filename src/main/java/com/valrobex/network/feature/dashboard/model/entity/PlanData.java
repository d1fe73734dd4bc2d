/*
 * Holds a plan's segment and name under "plan"; nothing here checks segment against the codes in
 * UserDomain.
 */
package com.valrobex.network.feature.dashboard.model.entity;

import com.google.gson.annotations.SerializedName;

public class PlanData {
    @SerializedName("segment")
    private String segment;

    @SerializedName("name")
    private String name;

    public PlanData(String segment, String name) {
        this.segment = segment;
        this.name = name;
    }
}
