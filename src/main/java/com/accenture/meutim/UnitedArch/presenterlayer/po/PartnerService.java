package com.accenture.meutim.UnitedArch.presenterlayer.po;

/**
 * A partner service of the customer as the services section shows it: the service (name, price, ids) and
 * whether it has a detail page, which opens with the service itself (PartnerServiceFragment).
 */
public class PartnerService extends PartnerServicePresenterObject {

    private boolean detailAvailable;

    public boolean isDetailAvailable() {
        return detailAvailable;
    }

    public void setDetailAvailable(boolean detailAvailable) {
        this.detailAvailable = detailAvailable;
    }
}
