/*
 * Offering types whose tags ProductOfferingQualificationItem matches, ignoring case, against
 * ProductOffering.type.
 */
package com.accenture.valrobex.model.productOffering

import java.io.Serializable

// Encapsula o tipo da oferta
enum class OfferingType(var tag: String) : Serializable {
    REHIRING("rehiring"),
    UPSELL("upsell"),
    CURRENT("current"),
    REDUCTION("reduction");

    /**
     * String templates print the tag, so UPSELL prints as "upsell".
     */
    override fun toString(): String {
        return this.tag
    }
}
