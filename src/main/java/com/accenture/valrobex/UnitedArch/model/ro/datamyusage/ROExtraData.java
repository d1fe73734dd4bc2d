/*
 * Gson holder for the list of extra packages under the "package" JSON key, or built directly from
 * a list.
 */
package com.accenture.valrobex.UnitedArch.model.ro.datamyusage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ROExtraData {

    @SerializedName("package")
    private List<ROExtraPackagesData> extraPackagesData;

    public ROExtraData(List<ROExtraPackagesData> extraPackagesData) {
        this.extraPackagesData = extraPackagesData;
    }

    public List<ROExtraPackagesData> getExtraPackagesData() {
        return extraPackagesData;
    }
}
