package com.accenture.meutim.model.promotionseligible;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Written from its callers: the eligible promotions of the signed-in line, as the promotions service
 * answers them (ApiService.getEligiblePromotions) or as PromotionsManager rebuilds them from its cache.
 */
public class Eligible {

    private Collection<Promotions> promotions = new ArrayList<>();

    public Eligible() {
    }

    public Eligible(Collection<Promotions> promotions) {
        this.promotions = promotions;
    }

    public Collection<Promotions> getPromotions() {
        return promotions;
    }
}
