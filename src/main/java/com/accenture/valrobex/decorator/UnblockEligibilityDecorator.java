package com.accenture.valrobex.decorator;

import com.accenture.meutim.model.domain.domainInterface.IUnblockEligibleDomain;

/**
 * Delegates the eligibility question to the wrapped domain and returns its answer unchanged.
 */
public class UnblockEligibilityDecorator {

    public IUnblockEligibleDomain domain;

    public UnblockEligibilityDecorator(IUnblockEligibleDomain domain) {
        this.domain = domain;
    }

    /**
     * Returns whether the domain is eligible for unblock.
     *
     * @return boolean
     */
    public Boolean isUnblockEligible() {
        return domain.isEligibleForUnblock();
    }
}
