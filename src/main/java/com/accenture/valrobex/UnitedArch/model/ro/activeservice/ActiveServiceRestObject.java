package com.accenture.valrobex.UnitedArch.model.ro.activeservice;

/**
 * One entry of the "promotions" array (ActiveServiceResponseRestObject). Nothing reads a field of it yet, so Gson
 * fills none.
 */
public class ActiveServiceRestObject {
}
