package com.accenture.valrobex.UnitedArch.model.ro.datamyusage;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * When an extra package was last bought again and how many times, stored as a foreign row of
 * ROExtraPackagesData (written from its callers: ROExtraPackagesData, DataMyUsageManager).
 */
@DatabaseTable(tableName = "RORepurchaseData")
public class RORepurchaseData {

    @DatabaseField(generatedId = true)
    private long id;

    @SerializedName("date")
    @DatabaseField
    private String date;

    @SerializedName("quantity")
    @DatabaseField
    private String quantity;

    public RORepurchaseData() {
    }

    public String getDate() {
        return date;
    }

    public String getQuantity() {
        return quantity;
    }
}
