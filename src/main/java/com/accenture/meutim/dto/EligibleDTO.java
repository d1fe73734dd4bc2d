/*
 * Holds the promotions a customer is eligible for, as the given collection plus an ArrayList copy,
 * and plugin eligibility data attached later through setPluginEligibility. Lookups search the copy
 * for a promotion by id and the plugin packages for a product id, returning the first match or
 * null; until the plugin data is set, the commercial code is "" and no package is found.
 */
package com.accenture.meutim.dto;

import com.accenture.meutim.model.promotionseligible.Promotions;
import com.valrobex.feature.ixrevex.model.domain.PackageDomain;
import com.valrobex.feature.ixrevex.model.domain.PluginEligibilityDomain;

import java.util.ArrayList;
import java.util.Collection;

public class EligibleDTO {

    public Collection<Promotions> promotions;

    public ArrayList<Promotions> promotionList;

    public PluginEligibilityDomain pluginEligibility;

    public EligibleDTO(Collection<Promotions> promotions){
        this.promotions = promotions;

        if(this.promotions != null)
            this.promotionList = new ArrayList<>(this.promotions);
        else
            promotionList = new ArrayList<>();
    }

    public void setPluginEligibility(PluginEligibilityDomain pluginEligibility) {
        this.pluginEligibility = pluginEligibility;
    }

    /**
     * Every link from pluginEligibility down to the commercial code is checked, so any missing
     * part gives "".
     */
    public String getCommercialCode2() {
        if (this.pluginEligibility != null && this.pluginEligibility.getCustomer() != null
                && this.pluginEligibility.getCustomer().getActiveProduct() != null
                && this.pluginEligibility.getCustomer().getActiveProduct().getCommercialCode() != null) {

            return this.pluginEligibility.getCustomer().getActiveProduct().getCommercialCode();
        }

        return"";
    }

    /**
     * equals is called on each promotion's id, so a null offerID simply matches nothing, while a
     * promotion with a null id throws.
     */
    public Promotions getPromotionById(String offerID) {
        for(Promotions promotion : getPromotionList()) {
            if (promotion.getPromotionId().equals(offerID)){
                return promotion;
            }
        }
        return null;
    }

    public PackageDomain getPackageById(String offerId) {
        if (pluginEligibility != null && pluginEligibility.getPackages() != null) {
            for (PackageDomain pack : pluginEligibility.getPackages()){
                if (pack.getProduct().getId().equals(offerId))
                    return pack;
            }
        }
        return null;
    }

    public ArrayList<Promotions> getPromotionList() {
        return promotionList == null ? new ArrayList<Promotions>() : promotionList;
    }
}
