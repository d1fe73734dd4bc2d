/*
 * Holds a sub-segment id and description. Gson fills it from the JSON keys "id" and "description",
 * and ORMLite stores it in the ProfileSubSegment table under prefixed column names. The no-arg
 * constructor serves both libraries, which build instances reflectively; the two-argument
 * constructor sets both fields when one is built by hand.
 */
package com.accenture.meutim.model.profile;

import com.accenture.meutim.model.BaseModel;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable( tableName = "ProfileSubSegment" )
public class ProfileSubSegment extends BaseModel implements Serializable
{
    /**
     * The JSON key "id" is stored in the column subSegmentId, so queries on this table must use
     * the column name, not the JSON key.
     */
    @SerializedName( "id" )
    @DatabaseField( columnName = "subSegmentId" )
    private String subSegmentId;

    @SerializedName( "description" )
    @DatabaseField( columnName = "subSegmentDescription" )
    private String subSegmentDescription;

    public ProfileSubSegment()
    {
    }

    public ProfileSubSegment(String subSegmentId, String subSegmentDescription)
    {
        this.subSegmentId = subSegmentId;
        this.subSegmentDescription = subSegmentDescription;
    }

    public String getSubSegmentId()
    {
        return subSegmentId;
    }

    public void setSubSegmentId(String subSegmentId)
    {
        this.subSegmentId = subSegmentId;
    }

    public String getSubSegmentDescription()
    {
        return subSegmentDescription;
    }

    public void setSubSegmentDescription(String subSegmentDescription)
    {
        this.subSegmentDescription = subSegmentDescription;
    }

    @Override
    public String toString()
    {
        return "ProfileSubSegment{" +
                "subSegmentId='" + subSegmentId + '\'' +
                ", subSegmentDescription='" + subSegmentDescription + '\'' +
                '}';
    }
}
