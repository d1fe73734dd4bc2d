/*
 * Type and volume of a data package, stored in the DataMyElement table and linked from
 * DataMyPackages. Having no accessors, its fields are reached only through reflection, by Gson and
 * ORMLite.
 */
package com.accenture.meutim.model.datamy;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "DataMyElement")
public class DataMyElement {


    /**
     * Generated on insert; DataMyPackages stores this value in its foreign column.
     */
    @DatabaseField(generatedId = true)
    private long id;

    @SerializedName("type")
    @DatabaseField
    private String type;

    @SerializedName("volume")
    @DatabaseField
    private String volume;


    public DataMyElement() {
    }


    public DataMyElement(String type, String volume) {
        this.type = type;
        this.volume = volume;
    }

}
