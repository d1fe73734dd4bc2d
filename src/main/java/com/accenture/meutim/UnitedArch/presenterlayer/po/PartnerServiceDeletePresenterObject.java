package com.accenture.meutim.UnitedArch.presenterlayer.po;

/**
 * The cancellation of a partner service: the service and the partner, product and offer it was contracted
 * through, as the cancel request names them.
 */
public class PartnerServiceDeletePresenterObject {

    private String serviceId;
    private String partnerId;
    private String productId;
    private String offerId;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }
}
