/*
 * Holds a list of PromotionPo services for the presenter layer; the no-argument constructor leaves
 * the list null until setServices is called.
 */
package com.accenture.meutim.UnitedArch.presenterlayer.po;

import java.util.List;

public class ActiveServiceContainerPresenterObject {

    private List<PromotionPo> services;

    public ActiveServiceContainerPresenterObject() {

    }

    public List<PromotionPo> getServices() {
        return services;
    }

    public void setServices(List<PromotionPo> services) {
        this.services = services;
    }
}
