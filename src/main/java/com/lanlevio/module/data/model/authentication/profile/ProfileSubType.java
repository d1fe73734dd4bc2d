/*
 * Records whether a profile line is a master or a dependent, as an id code plus a description.
 * Gson reads it from JSON, and ORMLite stores it in the ProfileSubType table. Each check compares
 * the id with the MASTER and DEPENDENT codes.
 */
package com.lanlevio.module.data.model.authentication.profile;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanlevio.module.shared.base.e;

import java.io.Serializable;

@DatabaseTable(tableName = "ProfileSubType")
public class ProfileSubType extends e implements Serializable {
    public final static String MASTER = "1";
    public final static String DEPENDENT = "2";

    @SerializedName("id")
    @DatabaseField(columnName = "subTypeId")
    private String id; // 1: Master or 2: Dependent

    @SerializedName("description")
    @DatabaseField(columnName = "subTypeDescription")
    private String description;

    public ProfileSubType() {
    }

    public ProfileSubType(String id, String description) {
        this.id = id;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns true only for "1" or "2"; null, an empty string or any other code gives false.
     */
    public boolean hasSubTypeBeenValid() {
        return !TextUtils.isEmpty(id) && (MASTER.equals(id) || DEPENDENT.equals(id));
    }

    public boolean isMaster() {
        // Calling equals on the constant means a null id gives false instead of throwing.
        return MASTER.equals(id);
    }

    public boolean isDependent() {
        return DEPENDENT.equals(id);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
