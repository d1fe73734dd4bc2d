package com.accenture.meutim.UnitedArch.presenterlayer.po;

import java.io.Serializable;

/**
 * A contracted partner service as its detail screen (PartnerServiceFragment) shows it: its id, name and price,
 * and the partner, product and offer that its cancellation names. Serializable, as the screen takes it in its
 * arguments.
 */
public class PartnerServicePresenterObject implements Serializable {

    private String serviceId;
    private String name;
    private String price;
    private Reference partner;
    private Reference product;
    private Reference offer;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Reference getPartner() {
        return partner;
    }

    public void setPartner(Reference partner) {
        this.partner = partner;
    }

    public Reference getProduct() {
        return product;
    }

    public void setProduct(Reference product) {
        this.product = product;
    }

    public Reference getOffer() {
        return offer;
    }

    public void setOffer(Reference offer) {
        this.offer = offer;
    }

    /** The id of the service's partner, product or offer. */
    public static class Reference implements Serializable {

        private final String id;

        public Reference(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
