/*
 * Wraps a list of extra packages so they can be passed around as one domain object.
 */
package com.accenture.meutim.model.domain;

import com.accenture.meutim.model.domain.domainInterface.IExtraPackageDomain;

import java.util.List;

public class ExtraPackageDomain {
   private List<IExtraPackageDomain> extraPackageDomainList;

    public ExtraPackageDomain(List<IExtraPackageDomain> extraPackageDomainList) {

        // Both branches store the argument as given: the list reference is kept, not copied, and
        // null stays null, so getExtraPackageDomainList can return null.
        if (extraPackageDomainList != null) {
            this.extraPackageDomainList = extraPackageDomainList;
        } else {
            this.extraPackageDomainList = null;
        }

    }

    public List<IExtraPackageDomain> getExtraPackageDomainList() {
         return extraPackageDomainList;
    }

}
