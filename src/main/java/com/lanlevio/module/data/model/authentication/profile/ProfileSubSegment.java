/*
 * Holds a sub-segment id and description for a plan. Gson reads them from the keys "id" and
 * "description", and ORMLite stores them in the ProfileSubSegment table under renamed columns.
 * ProfilePlan links to this row as a foreign object. ORMLite uses the no-argument constructor to
 * build instances when it reads rows; the two-argument constructor fills both fields.
 */
package com.lanlevio.module.data.model.authentication.profile;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanlevio.module.shared.base.e;

import java.io.Serializable;

@DatabaseTable(tableName = "ProfileSubSegment")
public class ProfileSubSegment extends e implements Serializable {

    public ProfileSubSegment(String subSegmentId, String subSegmentDescription) {
        this.subSegmentId = subSegmentId;
        this.subSegmentDescription = subSegmentDescription;
    }

    public ProfileSubSegment() {
    }

    @SerializedName("id")
    @DatabaseField(columnName = "subSegmentId")
    private String subSegmentId;

    @SerializedName("description")
    @DatabaseField(columnName = "subSegmentDescription")
    private String subSegmentDescription;


    public String getSubSegmentId() {
        return subSegmentId;
    }

    public void setSubSegmentId(String subSegmentId) {
        this.subSegmentId = subSegmentId;
    }

    public String getSubSegmentDescription() {
        return subSegmentDescription;
    }

    public void setSubSegmentDescription(String subSegmentDescription) {
        this.subSegmentDescription = subSegmentDescription;
    }

    @Override
    public String toString() {
        // Concatenation prints "null" for a missing field, so this does not throw on an empty
        // instance.
        return "ProfileSubSegment{" +
                "subSegmentId='" + subSegmentId + '\'' +
                ", subSegmentDescription='" + subSegmentDescription + '\'' +
                '}';
    }
}
