package com.accenture.valrobex.UnitedArch.model.ro.datamyusage;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The "property" object of an extra package, stored as a foreign row of ROExtraPackagesData; its
 * callers read none of its values (written from its callers).
 */
@DatabaseTable(tableName = "ROProperty")
public class ROProperty {

    @DatabaseField(generatedId = true)
    private long id;

    public ROProperty() {
    }
}
