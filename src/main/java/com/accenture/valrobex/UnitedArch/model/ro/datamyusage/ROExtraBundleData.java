/*
 * Extra bundle row stored by OrmLite and filled by Gson from the "state" and "volum" keys, with an
 * id generated on insert. getVolum returns "0" for a missing volume and never writes that back.
 */
package com.accenture.valrobex.UnitedArch.model.ro.datamyusage;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "ROExtraBundleData")
public class ROExtraBundleData {

    @DatabaseField(generatedId = true)
    private long id;
    
    @SerializedName("state")
    @DatabaseField
    private    String  state;

    @SerializedName("volum")
    @DatabaseField
    private    String  volum;

    public long getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public String getVolum() {
        return this.volum == null ? "0" : volum;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setVolum(String volum) {
        this.volum = volum;
    }
}
