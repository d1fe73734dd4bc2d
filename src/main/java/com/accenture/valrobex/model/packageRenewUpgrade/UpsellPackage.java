package com.accenture.valrobex.model.packageRenewUpgrade;

/**
 * One entry of the "upsell-packages" list (Packages, RoamInt). Nothing reads a field of it yet, so Gson fills none.
 */
public class UpsellPackage {
}
