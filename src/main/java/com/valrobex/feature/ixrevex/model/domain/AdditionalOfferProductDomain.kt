/*
 * Describes an additional offer. isRehiring checks for the exact offer type "Recorrente", and
 * isRehiringCreditCard also requires a subtype ending in "_CC" in any case.
 */
package com.valrobex.feature.ixrevex.model.domain

data class AdditionalOfferProductDomain(
    var characteristic: List<CharacteristicDomain>?,
    var frequence: String?,
    var id: String?,
    var name: String?,
    var offerTypeId: String?,
    var shortDescription: String?,
    var subtype: String?
) {
    fun isRehiring(): Boolean {
        return offerTypeId == "Recorrente"
    }

    fun isRehiringCreditCard(): Boolean {
        return isRehiring() && subtype?.endsWith("_CC", ignoreCase = true) == true
    }
}
