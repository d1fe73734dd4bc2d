/*
 * Describes one loyalty offer, with identity, description, priority, type and a PriceDomain.
 * isValidDomain decides whether the offer is usable by checking only the description and the price
 * amount. An offer can therefore pass with a null id, name or type.
 */
package com.valrobex.model.changeplan.domain.eligibility;

import android.text.TextUtils;

import java.io.Serializable;

public class LoyaltiesDomainItem implements Serializable {

    private String associatedProduct;

    private String description;

    private String id;

    private String name;

    private String offerPriority;

    private PriceDomain priceDomain;

    private String specialOffer;

    private String type;

    private boolean isValidDescription() {
        return !TextUtils.isEmpty(description);
    }

    /**
     * The PriceDomain must be present, and its getAmount must be non-empty for TextUtils.isEmpty.
     * A price object without an amount fails just as a missing price does.
     */
    private boolean isValidPrice() {
        return priceDomain != null && !TextUtils.isEmpty(priceDomain.getAmount());
    }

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

    public PriceDomain getPriceDomain() {
        return priceDomain;
    }

    public String getSpecialOffer() {
        return specialOffer;
    }

    public String getType() {
        return type;
    }

    /**
     * An offer whose description is "" fails before the price is looked at. An offer with a
     * description and a price amount of "10" passes.
     */
    public boolean isValidDomain() {
        return isValidDescription() && isValidPrice();
    }

    public void setAssociatedProduct(final String associatedProduct) {
        this.associatedProduct = associatedProduct;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setOfferPriority(final String offerPriority) {
        this.offerPriority = offerPriority;
    }

    public void setPriceDomain(final PriceDomain priceDomain) {
        this.priceDomain = priceDomain;
    }

    public void setSpecialOffer(final String specialOffer) {
        this.specialOffer = specialOffer;
    }

    public void setType(final String type) {
        this.type = type;
    }
}
