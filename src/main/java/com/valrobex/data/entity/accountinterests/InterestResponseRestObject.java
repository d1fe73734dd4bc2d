/*
 * Holds the account-interests JSON read back from the service: the chosen interests, the available
 * interest groups and the opt-in, each filled by Gson from its named key.
 */
package com.valrobex.data.entity.accountinterests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InterestResponseRestObject {
    @SerializedName("myInterests")
    @Expose
    private List<MyInterestRestObject> myInterests;

    /**
     * The JSON key is the singular "interestGroup" while the field holds a list; both sides must
     * match for Gson to map it.
     */
    @SerializedName("interestGroup")
    @Expose
    private List<InterestGroupRestObject> interestGroups;

    @SerializedName("optin")
    @Expose
    private OptinRestObject optin;

    public List<MyInterestRestObject> getMyInterests() {
        return myInterests;
    }

    public void setMyInterests(List<MyInterestRestObject> myInterests) {
        this.myInterests = myInterests;
    }

    public List<InterestGroupRestObject> getInterestGroups() {
        return interestGroups;
    }

    public void setInterestGroups(List<InterestGroupRestObject> interestGroups) {
        this.interestGroups = interestGroups;
    }

    public OptinRestObject getOptin() {
        return optin;
    }

    public void setOptin(OptinRestObject optin) {
        this.optin = optin;
    }

}
