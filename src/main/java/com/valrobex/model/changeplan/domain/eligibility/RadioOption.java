package com.valrobex.model.changeplan.domain.eligibility;

import java.io.Serializable;

/** One offer choice of the second change-plan step: the plan alone or with a loyalty (written from its callers). */
public class RadioOption implements Serializable {

    private String description;

    private String id;

    private String name;

    private String planID;

    private String planName;

    private String planSegment;

    private double price;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPlanID() {
        return planID;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanSegment() {
        return planSegment;
    }

    public double getPrice() {
        return price;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlanID(String planID) {
        this.planID = planID;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanSegment(String planSegment) {
        this.planSegment = planSegment;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
