package com.valrobex.data.entity.changeplan.eligibility;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** One loyalty offer of a product in the eligibility answer (written from its caller EligibilityDomainMapper). */
public class LoyaltiesItem implements Serializable {

    @SerializedName("associatedProduct")
    private String associatedProduct;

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

    @SerializedName("specialOffer")
    private String specialOffer;

    @SerializedName("type")
    private String type;

    public String getAssociatedProduct() {
        return associatedProduct;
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

    public String getSpecialOffer() {
        return specialOffer;
    }

    public String getType() {
        return type;
    }

    public void setAssociatedProduct(String associatedProduct) {
        this.associatedProduct = associatedProduct;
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

    public void setSpecialOffer(String specialOffer) {
        this.specialOffer = specialOffer;
    }

    public void setType(String type) {
        this.type = type;
    }
}
