/*
 * Carries an unblock eligibility result with its code and description.
 */
package com.accenture.meutim.model.domain;

import com.accenture.meutim.model.domain.domainInterface.IUnblockEligibleDomain;

public class UnblockEligibilityDomain implements IUnblockEligibleDomain {
    private Boolean eligible;
    private String eligibilityCode;
    private String eligibilityDesc;

    public UnblockEligibilityDomain(Boolean eligible, String eligibilityCode, String eligibilityDesc) {
        this.eligible = eligible;
        this.eligibilityCode = eligibilityCode;
        this.eligibilityDesc = eligibilityDesc;
    }

    public String getEligibilityCode() {
        return eligibilityCode;
    }

    public String getEligibilityDesc() {
        return eligibilityDesc;
    }

    @Override
    public Boolean isEligibleForUnblock() {

        // A missing eligibility flag counts as not eligible. The code and description getters, by
        // contrast, return null fields as they are.
        if (eligible != null)
            return eligible;

        return false;
    }
}
