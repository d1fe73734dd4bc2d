/*
 * Describes one named group of services, with its minimum and maximum cardinality. The cardinality
 * bounds are kept as strings and are neither parsed nor checked against the size of the service
 * list. The class only stores values and has no rules of its own.
 */
package com.valrobex.model.changeplan.domain.eligibility;

import java.io.Serializable;
import java.util.List;

public class GroupsDomainItem implements Serializable {

    /**
     * Kept as text, so comparing it with the number of services needs parsing first, and values
     * that are not numeric must be handled.
     */
    private String maxCardinality;

    private String minCardinality;

    private String name;

    private List<ServicesDomainItem> servicesDomain;

    public String getMaxCardinality() {
        return maxCardinality;
    }

    public String getMinCardinality() {
        return minCardinality;
    }

    public String getName() {
        return name;
    }

    public List<ServicesDomainItem> getServicesDomain() {
        return servicesDomain;
    }

    public void setMaxCardinality(final String maxCardinality) {
        this.maxCardinality = maxCardinality;
    }

    public void setMinCardinality(final String minCardinality) {
        this.minCardinality = minCardinality;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setServicesDomain(final List<ServicesDomainItem> servicesDomain) {
        this.servicesDomain = servicesDomain;
    }
}
