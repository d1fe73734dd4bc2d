/*
 * Wraps a list of DomainsItemDomain entries and passes it through its getter and setter unchanged.
 */
package com.valrobex.model.changeplan.domain.domains;

import java.io.Serializable;
import java.util.List;

public class DomainsResponseDomain implements Serializable{

    private List<DomainsItemDomain> domains;

    public List<DomainsItemDomain> getDomains() {
        return domains;
    }

    public void setDomains(final List<DomainsItemDomain> domains) {
        this.domains = domains;
    }

}
