package com.valrobex.model.changeplan.domain.eligibility;

import java.io.Serializable;

/** One service of a service group (written from its caller EligibilityDomainMapper). */
public class ServicesDomainItem implements Serializable {

    private String description;

    private String id;

    private String name;

    private PriceDomain priceDomain;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public PriceDomain getPriceDomain() {
        return priceDomain;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceDomain(PriceDomain priceDomain) {
        this.priceDomain = priceDomain;
    }
}
