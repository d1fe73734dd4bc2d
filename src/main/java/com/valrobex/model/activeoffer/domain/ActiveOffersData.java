package com.valrobex.model.activeoffer.domain;

import java.util.List;

/**
 * The customer's active promotions, as the active-offers card lists them.
 */
public class ActiveOffersData {

    private final List<PromotionItem> promotions;

    public ActiveOffersData(List<PromotionItem> promotions) {
        this.promotions = promotions;
    }

    public List<PromotionItem> getPromotions() {
        return promotions;
    }
}
