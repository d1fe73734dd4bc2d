/*
 * Pairs an offering with its product and reads the offering's type as flags by comparing it,
 * ignoring case, with the OfferingType tags.
 */
package com.accenture.valrobex.model.productOffering

import java.io.Serializable

data class ProductOfferingQualificationItem (
var productOffering: ProductOffering,
var   product: Product
) : Serializable {

    /**
     * A type of "Current" makes this true; a type that matches no tag leaves every flag false.
     */
    val isCurrent: Boolean
        get() = productOffering.type.equals(OfferingType.CURRENT.tag, ignoreCase = true)

    val isReduction: Boolean
        get() = productOffering.type.equals(OfferingType.REDUCTION.tag, ignoreCase = true)

    val isRehiring: Boolean
        get() = productOffering.type.equals(OfferingType.REHIRING.tag, ignoreCase = true)

    val isUpsell: Boolean
        get() = productOffering.type.equals(OfferingType.UPSELL.tag, ignoreCase = true)

}
