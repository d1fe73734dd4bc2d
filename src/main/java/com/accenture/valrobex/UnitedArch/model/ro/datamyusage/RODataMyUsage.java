/*
 * Gson wrapper around the single ROUsage object under the "usage" key; it is null when the key is
 * absent.
 */
package com.accenture.valrobex.UnitedArch.model.ro.datamyusage;

import com.google.gson.annotations.SerializedName;

public class RODataMyUsage {

    @SerializedName("usage")
    private ROUsage usage;

    public RODataMyUsage() {

    }

    public RODataMyUsage(ROUsage usage) {
        this.usage = usage;
    }

    public ROUsage getUsage() {
        return usage;
    }

    public void setUsage(ROUsage usage) {
        this.usage = usage;
    }
}
