package com.accenture.meutim.UnitedArch.presenterlayer.po;

/** A partner service of the customer as the services section shows it: its name and whether it has a detail page. */
public class PartnerService {

    private String name;
    private boolean detailAvailable;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDetailAvailable() {
        return detailAvailable;
    }

    public void setDetailAvailable(boolean detailAvailable) {
        this.detailAvailable = detailAvailable;
    }
}
