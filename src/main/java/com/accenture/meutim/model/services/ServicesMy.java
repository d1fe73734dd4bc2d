/*
 * Groups services into the "active" and "eligible" collections from JSON. It stamps each Services
 * item with its group when the item is read: getActiveServices marks every item active, and
 * getEligibleServices marks every item inactive.
 */
package com.accenture.meutim.model.services;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;

/**
 * Classe que representa um modelo de Servicos em Meus Servicos.
 *
 */
public class ServicesMy {

    @SerializedName("active")
    private Collection<Services> activeServices;

    @SerializedName("eligible")
    private Collection<Services> eligibleServices;

    public ServicesMy() {
        // Construtor Padrao
    }

    public Collection<Services> getActiveServices() {
        // Iterates the collection directly, so a null collection, such as an absent JSON key,
        // throws NullPointerException. Items are changed in place, so a shared Services object
        // keeps the flag from whichever getter ran last.
        for (Services services : activeServices) {
            services.setActive(true);
        }
        return activeServices;
    }

    public Collection<Services> getEligibleServices() {
        for (Services services : eligibleServices) {
            services.setActive(false);
        }
        return eligibleServices;
    }

    public void setActiveServices(Collection<Services> activeServices) {
        this.activeServices = activeServices;
    }

    public void setEligibleServices(Collection<Services> eligibleServices) {
        this.eligibleServices = eligibleServices;
    }

    public ServicesMy(Collection<Services> activeServices,Collection<Services> eligibleServices) {
        this.activeServices = activeServices;
        this.eligibleServices = eligibleServices;
    }

}
