/*
 * Gson-mapped holder whose field receives the JSON "groups" array as a collection of
 * BalanceGroups; it has plain accessors and constructors and no other logic.
 */
package com.accenture.meutim.model.balance;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;

public class BalanceGroup {

    @SerializedName("groups")
    public Collection<BalanceGroups> groups;

    public BalanceGroup() {}

    public Collection<BalanceGroups> getGroups() {
        return groups;
    }

    public void setGroups(Collection<BalanceGroups> groups) {
        this.groups = groups;
    }

    public BalanceGroup(Collection<BalanceGroups> groups) {
        this.groups = groups;
    }
}
