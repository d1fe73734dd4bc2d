/*
 * Wraps the list of service groups and passes it through its getter and setter unchanged.
 */
package com.valrobex.model.changeplan.domain.eligibility;

import java.io.Serializable;
import java.util.List;

public class ServiceGroupsDomain implements Serializable {

    private List<GroupsDomainItem> groupsDomain;

    public List<GroupsDomainItem> getGroupsDomain() {
        return groupsDomain;
    }

    public void setGroupsDomain(final List<GroupsDomainItem> groupsDomain) {
        this.groupsDomain = groupsDomain;
    }
}
