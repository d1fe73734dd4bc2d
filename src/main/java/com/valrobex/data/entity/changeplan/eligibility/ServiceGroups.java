package com.valrobex.data.entity.changeplan.eligibility;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** The service groups of a product in the eligibility answer (written from its caller EligibilityDomainMapper). */
public class ServiceGroups implements Serializable {

    @SerializedName("groups")
    private List<GroupsItem> groups;

    public List<GroupsItem> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupsItem> groups) {
        this.groups = groups;
    }
}
