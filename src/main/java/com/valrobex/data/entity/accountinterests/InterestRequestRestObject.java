/*
 * Builds the JSON body for saving account interests from an AccountInterests business object. The
 * constructor converts each MyInterest into a MyInterestRestObject and wraps the opt-in, and Gson
 * writes the two fields under "myInterests" and "optin".
 */
package com.valrobex.data.entity.accountinterests;

import com.accenture.valrobex.UnitedArch.businesslayer.bo.AccountInterests;
import com.accenture.valrobex.UnitedArch.businesslayer.bo.MyInterest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InterestRequestRestObject {

    @SerializedName("myInterests")
    @Expose
    private List<MyInterestRestObject> myInterests = new ArrayList<>();

    @SerializedName("optin")
    @Expose
    private OptinRestObject optin;


    public List<MyInterestRestObject> getMyInterests() {
        return myInterests;
    }

    public void setMyInterests(List<MyInterestRestObject> myInterests) {
        this.myInterests = myInterests;
    }

    public OptinRestObject getOptin() {
        return optin;
    }

    public void setOptin(OptinRestObject optin) {
        this.optin = optin;
    }


    /**
     * The output list keeps the order of source.getMyInterests(); a null opt-in on the source
     * fails inside OptinRestObject.
     */
    public InterestRequestRestObject(AccountInterests source){
        for (MyInterest myInterest : source.getMyInterests()) {
            MyInterestRestObject myInterestRestObject = new MyInterestRestObject(myInterest);
            myInterests.add(myInterestRestObject);
        }

        optin = new OptinRestObject(source.getOptin());
    }
}
