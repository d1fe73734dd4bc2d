/*
 * Holds a list of PartnerService items as a mutable bean; the getter hands back the same list
 * reference the setter received, without copying it.
 */
package com.accenture.meutim.UnitedArch.businesslayer.bo;

import com.accenture.meutim.UnitedArch.presenterlayer.po.PartnerService;

import java.util.List;

public class PartnerServiceResponseBusinessObject {

    private List<PartnerService> services;

    public List<PartnerService> getServices() {
        return services;
    }

    public void setServices(List<PartnerService> services) {
        this.services = services;
    }
}
