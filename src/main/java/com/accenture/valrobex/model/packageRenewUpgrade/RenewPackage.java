package com.accenture.valrobex.model.packageRenewUpgrade;

/**
 * One entry of the "renew-packages" list (Packages, RoamInt). Nothing reads a field of it yet, so Gson fills none.
 */
public class RenewPackage {
}
