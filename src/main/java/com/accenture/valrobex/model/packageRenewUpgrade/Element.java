package com.accenture.valrobex.model.packageRenewUpgrade;

import com.google.gson.annotations.SerializedName;

/**
 * The element of a renew or upsell package: the volume it gives, as the service sends it (a raw
 * byte count, or text that already carries a unit such as "5 MB").
 */
public class Element {

    @SerializedName("volume")
    private String volume;

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }
}
