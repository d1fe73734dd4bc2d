package com.valrobex.data.entity.changeplan.eligibility;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** The plan of a product in the eligibility answer (written from its caller EligibilityDomainMapper). */
public class Plan implements Serializable {

    @SerializedName("benefits")
    private List<BenefitsItem> benefits;

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("offerPriority")
    private String offerPriority;

    @SerializedName("price")
    private Price price;

    @SerializedName("segment")
    private String segment;

    @SerializedName("specialOffer")
    private String specialOffer;

    public List<BenefitsItem> getBenefits() {
        return benefits;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOfferPriority() {
        return offerPriority;
    }

    public Price getPrice() {
        return price;
    }

    public String getSegment() {
        return segment;
    }

    public String getSpecialOffer() {
        return specialOffer;
    }

    public void setBenefits(List<BenefitsItem> benefits) {
        this.benefits = benefits;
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

    public void setOfferPriority(String offerPriority) {
        this.offerPriority = offerPriority;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public void setSpecialOffer(String specialOffer) {
        this.specialOffer = specialOffer;
    }
}
