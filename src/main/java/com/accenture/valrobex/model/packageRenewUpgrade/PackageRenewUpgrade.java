package com.accenture.valrobex.model.packageRenewUpgrade;

import com.google.gson.annotations.SerializedName;

/**
 * The renew/upgrade packages answer: its "packages" object holds the renew, upsell, reduction and
 * roaming lists (Packages).
 */
public class PackageRenewUpgrade {

    @SerializedName("packages")
    private Packages packages;

    public Packages getPackages() {
        return packages;
    }
}
