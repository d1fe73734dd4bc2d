/*
 * Wraps a list of PartnerService entries. The list starts null, and the setter stores the caller's
 * list reference rather than a copy.
 */
package com.accenture.meutim.UnitedArch.presenterlayer.po;

import java.util.List;

public class PartnerServiceContainerPresenterObject {

    private List<PartnerService> partnerServices;

    public PartnerServiceContainerPresenterObject() {
    }

    public List<PartnerService> getPartnerServices() {
        return partnerServices;
    }

    public void setPartnerServices(List<PartnerService> partnerServices) {
        this.partnerServices = partnerServices;
    }
}
