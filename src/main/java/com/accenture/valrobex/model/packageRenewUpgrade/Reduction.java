package com.accenture.valrobex.model.packageRenewUpgrade;

/**
 * One entry of the "reduction" list (Packages, RoamInt). Nothing reads a field of it yet, so Gson fills none.
 */
public class Reduction {
}
