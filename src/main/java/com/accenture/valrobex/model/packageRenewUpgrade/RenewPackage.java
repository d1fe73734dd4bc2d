package com.accenture.valrobex.model.packageRenewUpgrade;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "renew-packages" list (Packages, RoamInt): the package id and name, its cost
 * and its element (the volume it gives). PackageDTO rewrites cost and volume for display.
 */
public class RenewPackage {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("cost")
    private String cost;

    @SerializedName("element")
    private Element element;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public Element getElement() {
        return element;
    }

    public void setElement(Element element) {
        this.element = element;
    }
}
