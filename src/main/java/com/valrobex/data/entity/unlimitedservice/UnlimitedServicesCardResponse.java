/*
 * Top-level card response holding the offer name and id plus the buckets, which are parsed
 * straight as BucketItem objects.
 */
package com.valrobex.data.entity.unlimitedservice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnlimitedServicesCardResponse {

    @SerializedName("buckets")
    private List<BucketItem> buckets;

    /**
     * The initial values survive only when the key is missing; a JSON null for offer-name or
     * offer-id still overwrites them with null.
     */
    @SerializedName("offer-name")
    private String offerName = "";

    @SerializedName("offer-id")
    private String offerId = "";

    public List<BucketItem> getBuckets() {
        return buckets;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setBuckets(List<BucketItem> buckets) {
        this.buckets = buckets;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }
}
