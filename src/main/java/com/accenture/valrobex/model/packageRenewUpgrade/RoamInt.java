/*
 * Gson model for the "roamInt" object in Packages. It carries the roaming renew and upsell lists,
 * and each stays null when its key is absent.
 */
package com.accenture.valrobex.model.packageRenewUpgrade;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoamInt {

    /**
     * Uses the same keys as the top-level lists, so the same JSON shape parses at both levels.
     */
    @SerializedName("renew-packages")
    private List<RenewPackage> renewPackageRoamList;

    @SerializedName("upsell-packages")
    private List<UpsellPackage> upsellPackageRoamList;


    public List<RenewPackage> getRenewPackageRoamList() {
        return renewPackageRoamList;
    }

    public void setRenewPackageRoamList(List<RenewPackage> renewPackageRoamList) {
        this.renewPackageRoamList = renewPackageRoamList;
    }

    public List<UpsellPackage> getUpsellPackageRoamList() {
        return upsellPackageRoamList;
    }

    public void setUpsellPackageRoamList(List<UpsellPackage> upsellPackageRoamList) {
        this.upsellPackageRoamList = upsellPackageRoamList;
    }
}
