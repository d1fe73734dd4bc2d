/*
 * Reports eligibility for unblocking as a boxed Boolean.
 */
package com.accenture.meutim.model.domain.domainInterface;

public interface IUnblockEligibleDomain {

    Boolean isEligibleForUnblock();
}
