package com.accenture.valrobex.UnitedArch.model.ro.modulegroup;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;

/**
 * One rule of a module group: the segments, plans and sub-types it applies to, stored under its
 * group's id (written from its callers: ROGroup, GroupBusiness).
 */
@DatabaseTable(tableName = "ROGroupRule")
public class ROGroupRule {

    @DatabaseField(generatedId = true)
    private long id;

    @DatabaseField(columnName = "groupId")
    private long groupId;

    @SerializedName("segments")
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<String> segments;

    @SerializedName("plan-list")
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<String> planList;

    @SerializedName("sub-types")
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<String> subTypes;

    public ROGroupRule() {
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public ArrayList<String> getSegments() {
        return segments;
    }

    public ArrayList<String> getPlanList() {
        return planList;
    }

    public ArrayList<String> getSubTypes() {
        return subTypes;
    }
}
