package com.accenture.meutim.model.packageRenewUpgrade.packageRenewUpgradePost;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its caller (PackagesFragment): the body of a package hire (ApiService.hirePackage),
 * which tells whether the package renews the line's package ("RENEW") or replaces it with a
 * bigger one ("UPSELL").
 */
public class PackageRenewUpgradePost {

    @SerializedName("type")
    private String type;

    public PackageRenewUpgradePost(String type) {
        this.type = type;
    }
}
