/*
 * Represents a plan by its id and name together with its sub-segment. Gson reads it from JSON, and
 * ORMLite stores it in the ProfilePlan table. The JSON keys "id" and "name" are stored in columns
 * renamed to planId and planName. The sub-segment is a foreign ProfileSubSegment row that ORMLite
 * loads automatically with the plan.
 */
package com.lanlevio.module.data.model.authentication.profile;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanlevio.module.shared.base.e;

import java.io.Serializable;

@DatabaseTable(tableName = "ProfilePlan")
public class ProfilePlan extends e implements Serializable {
    @SerializedName("id")
    @DatabaseField(columnName = "planId")
    private String planId;

    @SerializedName("name")
    @DatabaseField(columnName = "planName")
    private String planName;

    @SerializedName("sub-segment")
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private ProfileSubSegment subSegment;

    public ProfilePlan() {
    }

    public ProfilePlan(String planId, String planName, ProfileSubSegment subSegment) {
        this.planId = planId;
        this.planName = planName;
        this.subSegment = subSegment;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public ProfileSubSegment getSubSegment() {
        return subSegment;
    }

    public void setSubSegment(ProfileSubSegment subSegment) {
        this.subSegment = subSegment;
    }

    @Override
    public String toString() {
        // subSegment is joined by string concatenation, so a missing sub-segment prints as "null"
        // instead of throwing.
        return "ProfilePlan{" +
                "planId='" + planId + '\'' +
                ", planName='" + planName + '\'' +
                ", subSegment=" + subSegment +
                '}';
    }
}
