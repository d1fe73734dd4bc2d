/*
 * Holds a profile sub-type code and description, mapped from JSON and stored in the ProfileSubType
 * table, and tells callers whether the code is one of the two recognised values.
 */
package com.accenture.meutim.model.profile;

import android.text.TextUtils;

import com.accenture.meutim.model.BaseModel;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable( tableName = "ProfileSubType" )
public class ProfileSubType extends BaseModel implements Serializable
{

    /**
     * These are the only two codes recognised: hasSubTypeBeenValid accepts both, and isMaster
     * accepts just the first.
     */
    public static final String MASTER = "1";
    public static final String DEPENDENT = "2";

    @SerializedName( "id" )
    @DatabaseField( columnName = "subTypeId" )
    private String id;

    @SerializedName( "description" )
    @DatabaseField( columnName = "subTypeDescription" )
    private String description;


    public ProfileSubType()
    {

    }

    public ProfileSubType(String id, String description)
    {
        this.id = id;
        this.description = description;
    }

    public String getId()
    {
        return id;
    }

    public boolean hasSubTypeBeenValid()
    {

        // A null or empty id yields false before any comparison; "3" yields false, while "1" or
        // "2" yields true.
        return (!TextUtils.isEmpty(this.id) && (MASTER.equals(this.id) || DEPENDENT.equals(this.id)));
    }

    /** A null id is no master (the plan view model reads it from the stored profile). */
    public boolean isMaster()
    {
        return MASTER.equals(this.id);
    }

    public String getDescription()
    {
        return description;
    }
}
