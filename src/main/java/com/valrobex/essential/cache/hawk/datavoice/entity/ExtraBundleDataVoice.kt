/*
 * Nullable OffersDataVoice list with its count held separately as a String.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

data class ExtraBundleDataVoice(
        var offerListSize: String?,
        var offers: List<OffersDataVoice>?

)
