/*
 * Wraps the list of ROGroup objects that Gson maps to and from the JSON key "groups". The
 * constructor and setter store the given list itself, so later changes to that list show through
 * getGroupList.
 */
package com.accenture.valrobex.UnitedArch.model.ro.modulegroup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ROGroupList {

    @SerializedName("groups")
    private List<ROGroup> groupList;

    public ROGroupList(List<ROGroup> groupList) {
        this.groupList = groupList;
    }

    public List<ROGroup> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<ROGroup> groupList) {
        this.groupList = groupList;
    }
}
