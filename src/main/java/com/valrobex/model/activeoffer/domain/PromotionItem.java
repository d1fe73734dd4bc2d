package com.valrobex.model.activeoffer.domain;

/**
 * One of the customer's active promotions; its row in the active-offers card shows the name.
 */
public class PromotionItem {

    private String name;

    public PromotionItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
