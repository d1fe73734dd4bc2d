/*
 * Describes one service offer parsed by Gson, with its id, display texts, payment details and
 * promotion and deactivation flags. The active field has no SerializedName. ServicesMy sets it
 * through setActive when it hands out its active and eligible collections, and wasActive reads it
 * back. Only getName guards against missing JSON values. The other getters return null for absent
 * strings and false for absent booleans.
 */
package com.accenture.meutim.model.services;

import com.google.gson.annotations.SerializedName;

/**
 * Classe que representa um modelo de Servicos.
 *
 */
public class Services {

    public static final String STATUS_SUCCESS = "success";

    public Services() {
        // Construtor Padrao
    }

    /**
     * True for a service handed out by ServicesMy.getActiveServices and false for one handed out
     * by getEligibleServices. Otherwise it stays false, including after the twelve-argument
     * constructor.
     */
    private boolean active;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("summary")
    private String summary;

    @SerializedName("category")
    private String category;

    @SerializedName("paymentType")
    private String paymentType;

    @SerializedName("paymentRecurrence")
    private String paymentRecurrence;

    @SerializedName("price")
    private String price;

    @SerializedName("priceAdjustment")
    private String priceAdjustment;

    @SerializedName("isPromotion")
    private boolean isPromotion;

    @SerializedName("canDeactivate")
    private boolean canDeactivate;

    @SerializedName("action")
    private String action;

    /**
     * Returns the "canDeactivate" JSON flag. It is false when the key is missing, because Gson
     * leaves the boolean at its default.
     */
    public boolean CanDeactivate() {
        return canDeactivate;
    }

    public String getAction() {
        return action;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns "" instead of null when the JSON had no name, so callers can display or compare it
     * without a null check.
     */
    public String getName() {
        if (name != null) {
            return name;
        } else {
            return "";
        }
    }

    public String getPaymentRecurrence() {
        return paymentRecurrence;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceAdjustment() {
        return priceAdjustment;
    }

    public String getSummary() {
        return summary;
    }

    public boolean isPromotion() {
        return isPromotion;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean wasActive() {
        return active;
    }

    /**
     * Sets every field except active, which stays false until setActive is called.
     */
    public Services(String id, String name, String description, String summary, String category,
                    String paymentType, String paymentRecurrence, String price,
                    String priceAdjustment, boolean isPromotion, boolean canDeactivate, String action) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.summary = summary;
        this.category = category;
        this.paymentType = paymentType;
        this.paymentRecurrence = paymentRecurrence;
        this.price = price;
        this.priceAdjustment = priceAdjustment;
        this.isPromotion = isPromotion;
        this.canDeactivate = canDeactivate;
        this.action = action;
    }

}
