/*
 * Usage element stored as an OrmLite table row and read from JSON by Gson. It keeps the type,
 * volume, consumption, exceeded amount and unit, all as strings. The getters for volume,
 * consumption and exceeded return "0" when the field is null but leave the field unchanged. The
 * type and unit getters return null as is. OrmLite assigns id on insert.
 */
package com.accenture.valrobex.UnitedArch.model.ro.datamyusage;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "ROElement")
public class ROElement {

    @DatabaseField(generatedId = true)
    private    long     id;

    /**
     * These fields are public, so reading them directly skips the "0" defaults the getters give.
     */
    @SerializedName("type")
    @DatabaseField
    public String type;

    @SerializedName("volume")
    @DatabaseField
    public String volume;

    @SerializedName("consumption")
    @DatabaseField
    public String consumption;

    @SerializedName("exceeded")
    @DatabaseField
    public String exceeded;

    @SerializedName("unit")
    @DatabaseField
    public String unit;

    public ROElement() {

    }

    public ROElement(String type, String volume, String consumption, String exceeded, String unit) {
        this.type = type;
        this.volume = volume;
        this.consumption = consumption;
        this.exceeded = exceeded;
        this.unit = unit;
    }

    public String getConsumption() {
        // Null means a missing value, and "0" is returned so callers can parse it as a number
        // without a null check.
        return this.consumption == null ? "0" : consumption;
    }

    public String getExceeded() {
        return this.exceeded == null ? "0" : exceeded;
    }

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public String getVolume() {
        return this.volume == null ? "0" : volume;
    }

    public void setConsumption(String consumption) {
        this.consumption = consumption;
    }

    public void setExceeded(String exceeded) {
        this.exceeded = exceeded;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }
}
