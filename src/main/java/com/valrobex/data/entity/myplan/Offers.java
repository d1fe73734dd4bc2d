package com.valrobex.data.entity.myplan;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customer's plan offers as the promotions endpoint answers them, and as OfferStore hands them
 * back (written from its callers: PlanService, OfferStore, OfferRepository).
 */
public class Offers {

    @SerializedName("offers")
    private List<Offer> offers;

    public Offers(List<Offer> offers) {
        this.offers = offers;
    }

    public List<Offer> getOffers() {
        return offers;
    }
}
