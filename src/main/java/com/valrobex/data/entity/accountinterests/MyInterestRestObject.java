/*
 * Represents one interest selection as JSON: its id, the chosen interest ids under the key
 * "interest", and a free-text value under "fill-in-value". InterestRequestRestObject calls the
 * copying constructor once per MyInterest, and that constructor reduces each Interest to an
 * InterestIdRestObject.
 */
package com.valrobex.data.entity.accountinterests;

import com.accenture.valrobex.UnitedArch.businesslayer.bo.Interest;
import com.accenture.valrobex.UnitedArch.businesslayer.bo.MyInterest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MyInterestRestObject {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("interest")
    @Expose
    private List<InterestIdRestObject> values = null;

    @SerializedName("fill-in-value")
    @Expose
    private String fillInValue;

    public MyInterestRestObject() {

    }


    public MyInterestRestObject(MyInterest source) {
        this.id = source.getId();
        this.fillInValue = source.getFillInValue();
        this.values = new ArrayList<>();
        // One entry per source interest, in source order; an empty source list gives an empty
        // "interest" array, not null.
        for (Interest interest : source.getInterests()) {
            InterestIdRestObject newInterest = new InterestIdRestObject(interest);
            values.add(newInterest);
        }

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<InterestIdRestObject> getValues() {
        return values;
    }

    public void setValues(List<InterestIdRestObject> values) {
        this.values = values;
    }

    public String getFillInValue() {
        return fillInValue;
    }

    public void setFillInValue(String fillInValue) {
        this.fillInValue = fillInValue;
    }

}
