/*
 * Gson model for a package offer response. It holds renew, upsell and reduction lists, plus a
 * nested RoamInt for roaming that uses the same renew and upsell keys. The constructor sets only
 * the first two lists. Any field absent from the JSON stays null, so callers must check before
 * iterating.
 */
package com.accenture.valrobex.model.packageRenewUpgrade;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Packages {

    /**
     * The JSON keys are hyphenated, so SerializedName maps them onto these Java field names.
     */
    @SerializedName("renew-packages")
    private List<RenewPackage> renewPackageList;

    @SerializedName("upsell-packages")
    private List<UpsellPackage> upsellPackageList;

    @SerializedName("reduction")
    private List<Reduction> reductionList;

    @SerializedName("roamInt")
    private RoamInt roamInt;


    /**
     * reductionList and roamInt stay null here until a setter fills them.
     */
    public Packages(List<RenewPackage> renewPackage, List<UpsellPackage> upsellPackageList) {
        this.renewPackageList = renewPackage;
        this.upsellPackageList = upsellPackageList;
    }

    public List<RenewPackage> getRenewPackageList() {
        return renewPackageList;
    }

    public void setRenewPackageList(List<RenewPackage> renewPackage) {
        this.renewPackageList = renewPackage;
    }


    public List<UpsellPackage> getUpsellPackageList() {
        return upsellPackageList;
    }

    public void setUpsellPackageList(List<UpsellPackage> upsellPackageList) {
        this.upsellPackageList = upsellPackageList;
    }

    public List<Reduction> getReductionList() {
        return reductionList;
    }

    public void setReductionList(List<Reduction> reductionList) {
        this.reductionList = reductionList;
    }

    public RoamInt getRoamInt() {
        return roamInt;
    }

    public void setRoamInt(RoamInt roamInt) {
        this.roamInt = roamInt;
    }
}
