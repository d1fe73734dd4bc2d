package com.valrobex.data.entity.myplan;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The plan's offers as the service answers them, or as read back from OfferStore (written from its callers). */
public class Offers {

    @SerializedName("offers")
    private List<Offer> offers;

    public Offers() {
    }

    public Offers(List<Offer> offers) {
        this.offers = offers;
    }

    public List<Offer> getOffers() {
        return offers;
    }
}
