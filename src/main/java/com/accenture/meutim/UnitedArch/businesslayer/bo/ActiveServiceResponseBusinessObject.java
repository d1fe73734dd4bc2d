/*
 * Holds a list of ActiveService items as a mutable bean; the getter returns the same list the
 * setter stored.
 */
package com.accenture.meutim.UnitedArch.businesslayer.bo;

import java.util.List;

public class ActiveServiceResponseBusinessObject {

    private List<ActiveService> services;

    public List<ActiveService> getServices() {
        return services;
    }

    public void setServices(List<ActiveService> services) {
        this.services = services;
    }
}
