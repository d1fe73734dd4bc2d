/*
 * Wraps the list of partner services that Gson maps from the JSON key "services". There is no
 * explicit constructor, so Gson fills the field directly, and the list stays null when the key is
 * absent.
 */
package com.accenture.valrobex.UnitedArch.model.ro.partnerservices;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartnerServiceResponseRestObject {


    @SerializedName("services")
    private List<PartnerServicesRestObject> partnerServicesRestObject;

    public List<PartnerServicesRestObject> getPartnerServicesRestObject() {
        return partnerServicesRestObject;
    }

    public void setPartnerServicesRestObject(List<PartnerServicesRestObject> partnerServicesRestObject) {
        this.partnerServicesRestObject = partnerServicesRestObject;
    }
}
