/*
 * Holds the active and eligible service collections twice: the caller's original reference and an
 * ArrayList copy. Both setters, which the constructor calls, replace a null input with an empty
 * list. So after construction the list getters return non-null unless the public fields are
 * reassigned.
 */
package com.accenture.valrobex.dto;

import com.accenture.meutim.model.services.Services;

import java.util.ArrayList;
import java.util.Collection;

public class ServicesMyDTO {

    /**
     * Keeps the caller's reference as given, so it may be null even when the matching list is
     * empty.
     */
    public Collection<Services> activeServicesCollection;
    public Collection<Services> eligibleServicesCollection;

    public ArrayList<Services> activeServices;
    public ArrayList<Services> eligibleServices;

    public ServicesMyDTO(Collection<Services> activeServices, Collection<Services> eligibleServices) {
        setActiveServices(activeServices);
        setEligibleServices(eligibleServices);
    }

    /**
     * The null check returns the same value as the field itself.
     */
    public ArrayList<Services> getActiveServices() {
        if(activeServices == null){
            return null;
        }
        return activeServices;
    }

    public ArrayList<Services> getEligibleServices() {
        if(eligibleServices == null){
            return null;
        }
        return eligibleServices;
    }

    public void setActiveServices(Collection<Services> activeServices) {
        this.activeServicesCollection = activeServices;

        if(this.activeServicesCollection != null) {
            this.activeServices = new ArrayList<>(this.activeServicesCollection);
        }else{
            this.activeServices = new ArrayList<>();
        }
    }

    public void setEligibleServices(Collection<Services> eligibleServices) {
        this.eligibleServicesCollection = eligibleServices;
        if(this.eligibleServicesCollection != null) {
            this.eligibleServices = new ArrayList<>(this.eligibleServicesCollection);
        }else {
            this.eligibleServices = new ArrayList<>();
        }
    }
}
