/*
 * Describes one plan, with id, name, segment, price, description, offer fields and a list of
 * benefits. isValidDomain requires a non-empty id, a price with a non-empty amount, a non-empty
 * name and a non-empty segment. The description, offer priority, special offer and benefits are
 * optional and are never checked.
 */
package com.valrobex.model.changeplan.domain.eligibility;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class PlanDomain implements Serializable {

    private List<BenefitsDomainItem> benefitsDomain;

    private String description;

    private String id;

    private String name;

    private String offerPriority;

    private PriceDomain priceDomain;

    private String segment;

    private String specialOffer;

    private boolean isValidId() {
        return !TextUtils.isEmpty(id);
    }

    private boolean isValidName() {
        return !TextUtils.isEmpty(name);
    }

    /**
     * Fails when priceDomain is null or when its amount is empty, so a price object alone is not
     * enough.
     */
    private boolean isValidPrice() {
        return priceDomain != null && !TextUtils.isEmpty(priceDomain.getAmount());
    }

    private boolean isValidSegment() {
        return !TextUtils.isEmpty(segment);
    }

    public List<BenefitsDomainItem> getBenefitsDomain() {
        return benefitsDomain;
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

    public String getSegment() {
        return segment;
    }

    public String getSpecialOffer() {
        return specialOffer;
    }

    /**
     * Uses && from left to right and stops at the first failure. A plan with id "p1" and no price
     * fails before name and segment are read. A plan needs all four values set to pass.
     */
    public boolean isValidDomain() {
        return isValidId() && isValidPrice() && isValidName() && isValidSegment();
    }

    public void setBenefitsDomain(final List<BenefitsDomainItem> benefitsDomain) {
        this.benefitsDomain = benefitsDomain;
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

    public void setSegment(final String segment) {
        this.segment = segment;
    }

    public void setSpecialOffer(final String specialOffer) {
        this.specialOffer = specialOffer;
    }
}
