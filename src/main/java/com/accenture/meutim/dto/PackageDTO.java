/*
 * Prepares package renew and upsell lists for display by formatting each package's volume and cost
 * through AppUtils2. getRenewPackages returns the renew packages, followed by the upsell packages
 * converted to RenewPackage when the customer may upsell or upgrade. getUpsellPackages returns the
 * upsell packages alone. Both getters edit the package objects from PackageRenewUpgrade in place,
 * and each returns null when its source list is null.
 */
package com.accenture.meutim.dto;

import com.accenture.valrobex.model.packageRenewUpgrade.Element;
import com.accenture.valrobex.model.packageRenewUpgrade.PackageRenewUpgrade;
import com.accenture.valrobex.model.packageRenewUpgrade.RenewPackage;
import com.accenture.valrobex.model.packageRenewUpgrade.UpsellPackage;
import app.util.AppUtils2;

import java.util.ArrayList;
import java.util.List;

public class PackageDTO {
    private PackageRenewUpgrade packageRenewUpgrade;

    public PackageDTO(PackageRenewUpgrade packageRenewUpgrade) {
        this.packageRenewUpgrade = packageRenewUpgrade;
    }

    /**
     * getPackages() must not return null, since both getters call it without a check.
     */
    public List<RenewPackage> getRenewPackages(CustomerDTO customerDTO) {
        if (packageRenewUpgrade.getPackages().getRenewPackageList() != null) {
            return buildRenewPackages(packageRenewUpgrade.getPackages().getRenewPackageList(), packageRenewUpgrade.getPackages().getUpsellPackageList(), customerDTO);
        }
        return null;
    }

    public List<UpsellPackage> getUpsellPackages() {
        if (packageRenewUpgrade.getPackages().getUpsellPackageList() != null) {
            return buildUpsellPackages(packageRenewUpgrade.getPackages().getUpsellPackageList());
        }
        return null;
    }

    private List<RenewPackage> buildRenewPackages(List<RenewPackage> renewPackageList, List<UpsellPackage> upsellPackageList, CustomerDTO customerDTO) {


        List<RenewPackage> finalList = new ArrayList<>();

        for (RenewPackage renewPackage : renewPackageList) {
            Element element = renewPackage.getElement();
            // The element is changed in place, so the source package also sees the formatted
            // volume.
            element.setVolume(formatVolume(element.getVolume()));
            renewPackage.setElement(element);
            renewPackage.setCost(AppUtils2.formatCost(renewPackage.getCost()));

            finalList.add(renewPackage);
        }

        // Upsell packages are offered as renew options only to eligible customers
        if (upsellPackageList != null && (customerDTO.isUpsellAllowed() || customerDTO.isUpgradeAllowed())) {
            for (UpsellPackage upsellPackage : upsellPackageList) {
                // The new RenewPackage shares the upsell's Element object and copies only its
                // cost, id and name.
                RenewPackage renewPackage = new RenewPackage();
                Element element = upsellPackage.getElement();
                element.setVolume(formatVolume(element.getVolume()));
                renewPackage.setElement(element);

                // The upsell's own cost is overwritten with the formatted value before it is
                // copied.
                upsellPackage.setCost(AppUtils2.formatCost(upsellPackage.getCost()));
                renewPackage.setCost(upsellPackage.getCost());

                renewPackage.setId(upsellPackage.getId());
                renewPackage.setName(upsellPackage.getName());


                finalList.add(renewPackage);
            }
        }

        return finalList;

    }

    private List<UpsellPackage> buildUpsellPackages(List<UpsellPackage> upsellPackageList) {


        List<UpsellPackage> finalList = new ArrayList<>();

        for (UpsellPackage upsellPackage : upsellPackageList) {
            Element element = upsellPackage.getElement();
            element.setVolume(formatVolume(element.getVolume()));
            upsellPackage.setElement(element);
            upsellPackage.setCost(AppUtils2.formatCost(upsellPackage.getCost()));

            finalList.add(upsellPackage);
        }

        return finalList;

    }

    // Raw byte counts are formatted; values that already carry a unit are kept as they are
    private String formatVolume(String text) {
        try {
            // Any text containing B is taken as already formatted, which also covers KB, MB, GB
            // and TB; this lets an already formatted volume pass through a second call unchanged.
            if (text.contains("B") || text.contains("KB") || text.contains("MB") || text.contains("GB") || text.contains("TB")) {
                return text;
            }
            // Digits are read as bytes and passed on in kilobytes, so 2048 becomes 2.0 for
            // AppUtils2.formatVolume.
            double bytes = Double.parseDouble(text);
            return AppUtils2.formatVolume(bytes / 1024);
        } catch (Exception e) {
            e.printStackTrace();
            return "0 B";
        }
    }
}
