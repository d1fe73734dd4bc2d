/*
 * Gson payload that carries one interest's id; MyInterestRestObject builds one per Interest
 * through the copying constructor, and the no-argument constructor lets Gson create it when
 * reading JSON.
 */
package com.valrobex.data.entity.accountinterests;

import com.accenture.valrobex.UnitedArch.businesslayer.bo.Interest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InterestIdRestObject {

    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public InterestIdRestObject() {

    }

    public InterestIdRestObject(Interest source) {
        this.id = source.getId();
    }
}
