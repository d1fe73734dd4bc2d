/*
 * Exposes a promotions list that is returned as stored, or null when unset; no empty list is
 * substituted.
 */
package com.accenture.meutim.dto;

import com.accenture.meutim.model.promotionseligible.Promotions;

import java.util.ArrayList;

public class PromotionsMyDTO {
    private ArrayList<Promotions> promotions;

    public ArrayList<Promotions> getPromotions() {
        if (promotions == null) {
            return null;
        }else {
            return promotions;
        }
    }
}
